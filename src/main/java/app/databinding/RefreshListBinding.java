package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a refreshable list screen. The list sits inside a refresh layout next to a cancel button
 * and a title text, and no variables are declared, so there is no setter to implement.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public final ImageView btnCancel;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout container;
    public final TextView titleText;

    protected RefreshListBinding(Object _bindingComponent, View root, int _localFieldCount
            , ImageView btnCancel, RelativeLayout container, RecyclerView itemList, SmartRefreshLayout refreshLayout, TextView titleText
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.container = container;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
