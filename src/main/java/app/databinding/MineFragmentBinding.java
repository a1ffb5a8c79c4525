/*
 * Abstract base for the profile card binding. It holds three view fields, set once in the
 * constructor, and three variable fields that subclasses write through the abstract setters. The
 * getters return those stored variables, so each is null until its setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.DiscoverViewModel;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserListAdapter;

/**
 * This holds the row's two layouts as final fields. The presenter, listener and user are variables
 * that implementations store through the abstract setters below.
 */
public abstract class MineFragmentBinding
  extends ViewDataBinding
{
  public final LinearLayout contentLayout;
  public final LinearLayoutCompat rootLayout;
  public final View btnUpgrade;
  protected DiscoverViewModel presenter;
  protected UserListAdapter.Listener listener;
  protected XBuddyUser user;
  
  /**
   * Argument order differs from field order: the LinearLayoutCompat becomes rootLayout, the
   * LinearLayout becomes contentLayout, and the last view becomes btnUpgrade.
   */
  protected MineFragmentBinding(Object paramObject, View paramView, int paramInt, LinearLayoutCompat paramLinearLayoutCompat, LinearLayout paramLinearLayout, View btnUpgrade)
  {
    super(paramObject, paramView, paramInt);
    this.btnUpgrade = btnUpgrade;
    this.rootLayout = paramLinearLayoutCompat;
    this.contentLayout = paramLinearLayout;
  }
  
  public abstract void setListener(UserListAdapter.Listener paramListener);
  
  public abstract void setPresenter(DiscoverViewModel paramDiscoverViewModel);
  
  public abstract void setUser(XBuddyUser paramXBuddyUser);

  /**
   * Returns the stored value without triggering any rebind.
   */
  public UserListAdapter.Listener getListener() {
    return listener;
  }

  public DiscoverViewModel getPresenter() {
    return presenter;
  }

  public XBuddyUser getUser() {
    return user;
  }
}
