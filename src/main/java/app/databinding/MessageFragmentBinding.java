/*
 * Declares the binding for message_fragment. It exposes a fragment container, a content layout and
 * the root RelativeLayout, with two bindable variables: an item action listener and a
 * DiscoverViewModel. The views are fixed at construction, and the variables are stored by subclass
 * setters that are abstract here. The inflate methods inflate the layout with no parent and cast
 * the result to this type, so the caller must attach the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.DiscoverViewModel;
import listener.ItemActionListener;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Both variables stay null until their setters run, and the getters return the last value set.
   */
  @Bindable
  protected ItemActionListener mListViewModel;

  @Bindable
  protected DiscoverViewModel mMessageViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, LinearLayoutCompat contentLayout,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setListViewModel(@Nullable ItemActionListener viewModel);

  public abstract void setMessageViewModel(@Nullable DiscoverViewModel messageViewModel);

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root view.
    return (MessageFragmentBinding)inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  public ItemActionListener getListViewModel() {
    return mListViewModel;
  }

  public DiscoverViewModel getMessageViewModel() {
    return mMessageViewModel;
  }
}
