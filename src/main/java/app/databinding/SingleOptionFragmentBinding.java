/*
 * Abstract binding for complete_profile_single_option_fragment that exposes a save button, a list
 * and a name text. Its inflate methods build the layout unattached and cast the result to this
 * type.
 */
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
 * order save button, list, name.
 */
public abstract class SingleOptionFragmentBinding extends ViewDataBinding {
    public final TextView btnSave;
    public final RecyclerView recyclerView;
    public final TextView tvName;

    /**
     * Both TextView parameters have the same type, so a caller that swaps them would compile but
     * leave btnSave and tvName pointing at each other's views.
     */
    protected SingleOptionFragmentBinding(Object obj, View view, int i, TextView btnSave, RecyclerView recyclerView, TextView tvName) {
        super(obj, view, i);
        this.btnSave = btnSave;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    public static SingleOptionFragmentBinding inflate(LayoutInflater layoutInflater) {
        // The one-argument form uses the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleOptionFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SingleOptionFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.complete_profile_single_option_fragment, null, false, obj);
    }
}
