/*
 * Abstract binding for the complete-profile screen that exposes its container, progress bar, tip
 * text and back image as public fields. A concrete subclass supplies those views to the
 * constructor, and the static inflate methods create an instance from the
 * complete_profile_activity layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class CompleteProfileBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ProgressBar progressBar;

  /** The tip shown when the screen was opened from "show now". */
  public final TextView tipFromShowNow;

  public final ImageView titleBack;

  protected CompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar, TextView tipFromShowNow, ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.tipFromShowNow = tipFromShowNow;
    this.titleBack = titleBack;
  }

  public static CompleteProfileBinding inflate(LayoutInflater inflater) {
    // Falls back to the default binding component registered with DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.complete_profile_activity, null, false, component);
  }
}
