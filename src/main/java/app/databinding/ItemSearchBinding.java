package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.google.android.material.imageview.ShapeableImageView;
import listener.ItemActionListener;

/**
 * Binding for item_search rows: avatar, city and "alias, age" views, plus a user and an item listener. The
 * setters accept null for either variable.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView aliasAgeText;

  @Bindable
  protected ItemActionListener mViewModel;

  @Bindable
  protected XBuddyUser mUser;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView cityText, TextView aliasAgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cityText = cityText;
    this.aliasAgeText = aliasAgeText;
  }

  public abstract void setViewModel(@Nullable ItemActionListener viewModel);

  public abstract void setUser(@Nullable XBuddyUser user);

  /**
   * For list rows, pass the parent so layout params resolve against it. Pass attachToRoot as false
   * when the adapter adds the view itself.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root for the View.
   * @param attachToRoot True if the views inflated from the layout resource file will be attached
   *                     to the root passed in.
   * @param component The DataBindingComponent.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchBinding)inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  public ItemActionListener getViewModel() {
    return mViewModel;
  }

  public XBuddyUser getUser() {
    return mUser;
  }
}
