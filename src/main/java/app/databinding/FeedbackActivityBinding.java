/*
 * Exposes the cancel and done controls, the title and detail text fields and the root layout of
 * the feedback screen as public fields, which a subclass constructor sets once. Two static
 * factories inflate the feedback layout. The one-argument form passes the default binding
 * component to the deprecated form, which inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackActivityBinding extends ViewDataBinding {

  // views
  public final ImageView cancelButton;

  public final TextView doneButton;

  public final EditText detailEdit;

  public final EditText titleEdit;

  public final RelativeLayout rootLayout;

  /**
   * Parameter order decides which field each view lands in, so a subclass must pass detailEdit
   * before titleEdit.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, TextView doneButton, EditText detailEdit, EditText titleEdit,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.detailEdit = detailEdit;
    this.titleEdit = titleEdit;
    this.rootLayout = rootLayout;
  }

  public static FeedbackActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false, the root view comes back detached.
    return (FeedbackActivityBinding) inflateInternal(inflater, com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.layout.feed_back_activity, null, false, component);
  }
}
