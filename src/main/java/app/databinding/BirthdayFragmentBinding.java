/*
 * Holds typed references to the save button, the container and the name text of the birthday
 * profile layout, and offers static factories that inflate that layout and return it as this type.
 * Callers reach the three views through the public final fields once inflation returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the birthday step layout: save button, a container and a name text.
 */
public abstract class BirthdayFragmentBinding extends ViewDataBinding {

  // views
  public final TextView btnSave;

  public final FrameLayout container;

  public final TextView tvName;

  /**
   * Each view is stored after the base binding is set up, and the final fields are not reassigned
   * afterwards.
   */
  protected BirthdayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, FrameLayout container, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.container = container;
    this.tvName = tvName;
  }

  public static BirthdayFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthdayFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a view hierarchy itself.
    return (BirthdayFragmentBinding) inflateInternal(inflater, com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.layout.complete_profile_birthday_fragment, null, false, component);
  }
}
