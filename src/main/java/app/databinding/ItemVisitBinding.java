/*
 * ItemVisitBindingImpl reads the protected user field in executeBindings; the constructor only
 * forwards its three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

/**
 * Base binding holding only a user variable and no views.
 */
public abstract class ItemVisitBinding extends ViewDataBinding {

  // variables
  protected XBuddyUser user;

  protected ItemVisitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
