/*
 * Gives public access to the title, attribute title, option list, back arrow, select-all and
 * confirm controls of the multi_select_option_activity layout. A concrete subclass finds these
 * views in the inflated tree and stores them once through the protected constructor. The static
 * inflate methods create the whole binding from a LayoutInflater.
 */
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

public abstract class MultiSelectOptionActivityBinding extends ViewDataBinding {
    public final TextView btnAll;
    public final TextView tvConfirm;
    public final ImageView ivBack;
    public final RelativeLayout layoutRoot;
    public final RecyclerView rvOptions;
    public final TextView tvAttrTitle;
    public final TextView tvTitle;

    /**
     * The seven view arguments must arrive in this order, because the subclass passes them
     * positionally.
     */
    protected MultiSelectOptionActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnAll, TextView tvConfirm, ImageView ivBack,
            RelativeLayout layoutRoot, RecyclerView rvOptions, TextView tvAttrTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.tvConfirm = tvConfirm;
        this.ivBack = ivBack;
        this.layoutRoot = layoutRoot;
        this.rvOptions = rvOptions;
        this.tvAttrTitle = tvAttrTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static MultiSelectOptionActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiSelectOptionActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, so the activity must install the root
        // view itself.
        return (MultiSelectOptionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_select_option_activity, null, false, component);
    }

}
