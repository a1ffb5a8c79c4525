package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/**
 * Base for complete_profile_single_option_fragment. The concrete subclass passes views in the
 * order title, list, footer.
 */
public abstract class SingleOptionFragmentBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView footerText;

    protected SingleOptionFragmentBinding(Object obj, View view, int i, TextView titleText, RecyclerView recyclerView, TextView footerText) {
        super(obj, view, i);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    public static SingleOptionFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleOptionFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The concrete binding is chosen by layout id. The layout is inflated without attaching to
        // a parent.
        return (SingleOptionFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.complete_profile_single_option_fragment, null, false, obj);
    }
}
