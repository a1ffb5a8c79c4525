package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.DiscoverViewModel;

/**
 * Base for the main screen layout. It holds the container and the two title views, and leaves
 * setViewModel to the concrete binding.
 */
public abstract class MainBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView subtitleText;
    protected DiscoverViewModel viewModel;
    public final TextView titleText;

    protected MainBinding(Object _bindingComponent, View root, int _localFieldCount
            , FrameLayout container, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(DiscoverViewModel viewModel);

  public DiscoverViewModel getViewModel() {
    return viewModel;
  }
}
