/*
 * Declares the binding for setting_activity. It exposes the logout and subscribe texts, the root
 * layout, two title-bar images and the title text as final fields, and has no bindable variables.
 * The inflate methods inflate the layout with no parent and cast the result to this type, leaving
 * the caller to attach the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleBtnRight;

  @NonNull
  public final TextView titleText;

  /**
   * Stores views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, TextView btnSubscribe, RelativeLayout rootLayout, ImageView titleBack,
      ImageView titleBtnRight, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnSubscribe = btnSubscribe;
    this.rootLayout = rootLayout;
    this.titleBack = titleBack;
    this.titleBtnRight = titleBtnRight;
    this.titleText = titleText;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root view is detached,
    // for example until it is passed to setContentView.
    return (SettingActivityBinding)inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }
}
