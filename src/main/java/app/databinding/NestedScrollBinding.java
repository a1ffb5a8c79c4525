/*
 * Declares the abstract base for a binding that exposes a NestedScrollView, a
 * MultiTypeUserViewModel and a SortClickProxy. The setters are left to subclasses. The getters
 * return the protected fields as they stand, which are null until something assigns them. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding and stores
 * the scroll view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding extends ViewDataBinding {
    protected com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MultiTypeUserViewModel mViewModel;
    protected com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MultiTypeUserFragment.SortClickProxy mListener;

    public final androidx.core.widget.NestedScrollView mScrollView;

    /**
     * Abstract, so each subclass decides how a new value is stored and whether it triggers a
     * rebind.
     */
    public abstract void setViewModel(com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MultiTypeUserViewModel viewModel);

    public abstract void setListener(com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MultiTypeUserFragment.SortClickProxy listener);

    protected NestedScrollBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.core.widget.NestedScrollView mScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mScrollView = mScrollView;
    }

  public com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MultiTypeUserViewModel getViewModel() {
    return mViewModel;
  }

  public com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MultiTypeUserFragment.SortClickProxy getListener() {
    return mListener;
  }
}
