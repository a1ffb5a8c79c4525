/*
 * Declares the binding for dialog_like_me_billing. It holds the root ConstraintLayout and three
 * bindable variables: the dialog's click proxy, the current user and the target user. The subclass
 * implements the abstract setters that store these values. Unlike the inflate-based bindings
 * beside it, this class offers only bind, which attaches to a view tree that was already inflated
 * elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.LikeMeBillDialog;

public abstract class DialogLikeMeBillingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * These fields are protected so that only the subclass setters write them. The getters below
   * return whatever was last set, possibly null.
   */
  @Bindable
  protected LikeMeBillDialog.ClickProxy mListener;

  @Bindable
  protected XBuddyUser mCurrentUser;

  @Bindable
  protected XBuddyUser mTargetUser;

  protected DialogLikeMeBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setListener(@Nullable LikeMeBillDialog.ClickProxy listener);

  public abstract void setCurrentUser(@Nullable XBuddyUser currentUser);

  public abstract void setTargetUser(@Nullable XBuddyUser targetUser);

  @NonNull
  public static DialogLikeMeBillingBinding bind(@NonNull View view) {
    // Falls back to the default DataBindingComponent, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent.
   * @return The bound binding.
   */
  @Deprecated
  @NonNull
  public static DialogLikeMeBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for dialog_like_me_billing and binds it to the existing
    // view. The cast assumes that registration yields this type.
    return (DialogLikeMeBillingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_like_me_billing);
  }

  public LikeMeBillDialog.ClickProxy getListener() {
    return mListener;
  }

  public XBuddyUser getCurrentUser() {
    return mCurrentUser;
  }

  public XBuddyUser getTargetUser() {
    return mTargetUser;
  }
}
