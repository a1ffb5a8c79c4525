package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.DiscoverViewModel;

/**
 * Base for the main screen layout. It holds the container and the two tab views, and leaves
 * setViewModel to the concrete binding.
 */
public abstract class MainBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView tabPicks;
    protected DiscoverViewModel viewModel;
    public final TextView tabLikes;

    protected MainBinding(Object _bindingComponent, View root, int _localFieldCount
            , FrameLayout container, TextView tabLikes, TextView tabPicks
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.container = container;
        this.tabLikes = tabLikes;
        this.tabPicks = tabPicks;
    }

    public abstract void setViewModel(DiscoverViewModel viewModel);

  public DiscoverViewModel getViewModel() {
    return viewModel;
  }
}
