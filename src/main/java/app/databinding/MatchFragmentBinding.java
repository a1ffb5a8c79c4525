/*
 * Declares the binding for match_fragment. It holds a filter button, a card swipe view, an
 * empty-state layout and a multi-status layout, plus two bindable variables: a card action
 * listener and the MatchViewModel. The constructor stores the views the subclass located. The
 * setters are abstract so the subclass can register observers and set dirty bits. The inflate
 * methods inflate the layout detached from any parent and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MatchViewModel;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.UserActionListener;
import com.xbuddyfinder.widget.cardstackview.CardSwipeView;
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout;

public abstract class MatchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final CardSwipeView cardStackView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final MultiStatusLayout statusLayout;

  /**
   * Both variables stay null until their setters run, and the getters return them as last set.
   */
  @Bindable
  protected UserActionListener mCardListener;

  @Bindable
  protected MatchViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for the view model and one for its
   * list-state field.
   */
  protected MatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFilter, CardSwipeView cardStackView, RelativeLayout emptyLayout,
      MultiStatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.cardStackView = cardStackView;
    this.emptyLayout = emptyLayout;
    this.statusLayout = statusLayout;
  }

  public abstract void setCardListener(@Nullable UserActionListener cardListener);

  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the caller must place it, for example by returning it
    // from onCreateView.
    return (MatchFragmentBinding)inflateInternal(inflater, R.layout.match_fragment, null, false, component);
  }

  public UserActionListener getCardListener() {
    return mCardListener;
  }

  public MatchViewModel getViewModel() {
    return mViewModel;
  }
}
