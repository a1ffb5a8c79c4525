package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/**
 * Exposes the views of multi_select_option_activity. It declares no variables to bind.
 */
public abstract class MultiSelectOptionActivityBinding extends ViewDataBinding {
    public final TextView tvHeader;
    public final TextView tvSubtitle;
    public final ImageView ivBack;
    public final RelativeLayout layoutRoot;
    public final RecyclerView rvOptions;
    public final TextView tvTitle;
    public final TextView tvCancel;
    /** The "all" button (@id/btnAll) and the done button (@id/btnDone): the subclass passes them as tvHeader and tvSubtitle. */
    public final View btnAll;
    public final TextView tvConfirm;

    protected MultiSelectOptionActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvHeader, TextView tvSubtitle, ImageView ivBack,
            RelativeLayout layoutRoot, RecyclerView rvOptions, TextView tvTitle, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.tvSubtitle = tvSubtitle;
        this.ivBack = ivBack;
        this.layoutRoot = layoutRoot;
        this.rvOptions = rvOptions;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.btnAll = tvHeader;
        this.tvConfirm = tvSubtitle;
    }

    /**
     * Inflates detached with the default component. The caller attaches the root.
     */
    public static MultiSelectOptionActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiSelectOptionActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        // The cast holds only while multi_select_option_activity maps to a subclass of this type.
        return (MultiSelectOptionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_select_option_activity, null, false, component);
    }

}
