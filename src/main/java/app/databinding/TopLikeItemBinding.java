/*
 * Abstract binding for a list item that holds a FrameLayout container, a title view and a page of
 * users as its one variable. Callers inflate item_user_list_top_like through the static inflate
 * methods, choosing the parent and whether to attach. Storing and binding the page is left to a
 * subclass's setPageList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

public abstract class TopLikeItemBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatTextView titleView;

  /**
   * Read by getPageList. This class never assigns it, so it stays null until a subclass writes it.
   */
  protected PageListBean<XBuddyUser> mPageList;

  protected TopLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setPageList(PageListBean<XBuddyUser> pageList);

  public static TopLikeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopLikeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent is used for layout parameters even when attachToRoot is false, which suits list
    // items handed to a RecyclerView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_list_top_like, root, attachToRoot, component);
  }

  public PageListBean<XBuddyUser> getPageList() {
    return mPageList;
  }
}
