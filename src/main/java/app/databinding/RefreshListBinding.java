package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a refreshable list screen. The list sits inside a refresh layout next to a cover image
 * and an empty-state text, and no variables are declared, so there is no setter to implement.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public final ImageView coverImage;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout container;
    public final TextView emptyText;

    protected RefreshListBinding(Object _bindingComponent, View root, int _localFieldCount
            , ImageView coverImage, RelativeLayout container, RecyclerView itemList, SmartRefreshLayout refreshLayout, TextView emptyText
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.coverImage = coverImage;
        this.container = container;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
