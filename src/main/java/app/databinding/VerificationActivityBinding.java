/*
 * Exposes the close, sign-out and verify controls, the root layout and the privacy, title and why
 * texts of the verification screen as public fields, set once by a subclass constructor. Two
 * static factories inflate the verification layout. The one-argument form passes the default
 * binding component to the deprecated form, which inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VerificationActivityBinding extends ViewDataBinding {

  // views
  public final ImageView closeButton;

  public final TextView signOutButton;

  public final TextView verifyButton;

  public final RelativeLayout rootLayout;

  public final TextView privacyText;

  public final TextView titleText;

  public final TextView whyText;

  /**
   * Parameter order decides which field each view lands in, so subclasses must pass the seven
   * views in exactly this order.
   */
  protected VerificationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView signOutButton, TextView verifyButton,
      RelativeLayout rootLayout, TextView privacyText, TextView titleText, TextView whyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.signOutButton = signOutButton;
    this.verifyButton = verifyButton;
    this.rootLayout = rootLayout;
    this.privacyText = privacyText;
    this.titleText = titleText;
    this.whyText = whyText;
  }

  public static VerificationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return (VerificationActivityBinding) inflateInternal(inflater, com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.layout.verification_activity, null, false, component);
  }
}
