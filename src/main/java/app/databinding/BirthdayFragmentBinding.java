package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the birthday step layout: title text, a container and a done text.
 */
public abstract class BirthdayFragmentBinding extends ViewDataBinding {

  // views
  public final TextView titleText;

  public final FrameLayout container;

  public final TextView doneText;

  protected BirthdayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout container, TextView doneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.doneText = doneText;
  }

  public static BirthdayFragmentBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthdayFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return (BirthdayFragmentBinding) inflateInternal(inflater, com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.layout.complete_profile_birthday_fragment, null, false, component);
  }
}
