/*
 * Declares the view holder for the content_input_activity layout. It exposes the back button, done
 * text, edit field, root layout, title text and option name text as final fields that the
 * constructor sets once. The static inflate methods pass the layout resource to
 * ViewDataBinding.inflateInternal with no parent and attachToRoot false, and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class ContentInputActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView optionNameText;

  /**
   * Takes views the subclass has already located. _localFieldCount goes to ViewDataBinding as the
   * number of observable slots to reserve.
   */
  protected ContentInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView doneText, EditText editText, RelativeLayout rootLayout,
      TextView titleText, TextView optionNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.doneText = doneText;
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.optionNameText = optionNameText;
  }

  @NonNull
  public static ContentInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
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
  public static ContentInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root view is detached and
    // the caller must attach it.
    return (ContentInputActivityBinding)inflateInternal(inflater, R.layout.content_input_activity, null, false, component);
  }
}
