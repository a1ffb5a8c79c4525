/*
 * Declares the binding for search_sub_fragment. It exposes a RecyclerView and a SmartRefreshLayout
 * as final fields and has no bindable variables. The inflate methods inflate the layout detached
 * from any parent and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class SearchSubFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views the subclass has already located and stores them once.
   */
  protected SearchSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SearchSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set.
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
  public static SearchSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the caller must add it to a parent.
    return (SearchSubFragmentBinding)inflateInternal(inflater, R.layout.search_sub_fragment, null, false, component);
  }
}
