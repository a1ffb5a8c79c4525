/*
 * Declares the view references and the two variables of the user-type list screen for the binding
 * subclass. The subclass's constructor passes the mapped views and its observable field count up
 * to this class. Its setters store the view model and click proxy in the protected fields that the
 * getters here read back, and both fields stay null until those setters run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base. The subclass passes the four views in this constructor order and must implement
 * both setters.
 */
public abstract class UserTypeActivityBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel, and read once per pass into a local by
     * executeBindings.
     */
    protected com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserListViewModel mViewModel;
    /**
     * Supplies the refresh and load-more listeners and receives back and retry clicks. While it is
     * null, those clicks do nothing.
     */
    protected com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserTypeActivity.ClickProxy mActivityListener;

    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    public final com.xbuddyfinder.widget.statulayout.MultiStatusLayout mStatusLayout;
    public final android.widget.TextView mTitleText;

    public abstract void setViewModel(com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserListViewModel viewModel);

    public abstract void setActivityListener(com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserTypeActivity.ClickProxy activityListener);

    protected UserTypeActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout
        , com.xbuddyfinder.widget.statulayout.MultiStatusLayout mStatusLayout
        , android.widget.TextView mTitleText
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mStatusLayout = mStatusLayout;
        // All four view references are final and are set only here.
        this.mTitleText = mTitleText;
    }

  /**
   * Returns whatever was last set, including null.
   */
  public com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserListViewModel getViewModel() {
    return mViewModel;
  }

  public com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserTypeActivity.ClickProxy getActivityListener() {
    return mActivityListener;
  }
}
