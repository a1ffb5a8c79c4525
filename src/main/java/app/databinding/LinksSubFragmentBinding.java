/*
 * Abstract binding for the links_sub_fragment layout that exposes a RecyclerView, a
 * SmartRefreshLayout and an emptyText TextView. It also holds a loaded page and a page limit that
 * a subclass's setters store, and their getters return null until those setters have run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LinksSubFragmentBinding extends ViewDataBinding {
    protected Integer loadedPage;
    protected Integer pageLimit;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;

    protected LinksSubFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.emptyText = textView;
    }

    public static LinksSubFragmentBinding inflate(LayoutInflater layoutInflater) {
        // The one-argument form uses the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinksSubFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // This inflates with no parent and attachToParent false, so the caller must add the root
        // view to a container itself.
        return (LinksSubFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.links_sub_fragment, null, false, obj);
    }

    public abstract void setLoadedPage(Integer loadedPage);

    public abstract void setPageLimit(Integer pageLimit);

  public Integer getLoadedPage() {
    return loadedPage;
  }

  public Integer getPageLimit() {
    return pageLimit;
  }
}
