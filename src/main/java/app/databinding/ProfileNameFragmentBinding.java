/*
 * Abstract binding for complete_profile_name_fragment. The static inflate methods build that
 * layout with no parent and return the concrete binding that the data binding mapper creates for
 * it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/**
 * Base binding for R.layout.complete_profile_name_fragment. It exposes a save button and an edit
 * field.
 */
public abstract class ProfileNameFragmentBinding extends ViewDataBinding {
    public final TextView btnSave;
    public final EditText edit;

    protected ProfileNameFragmentBinding(Object obj, View view, int i, TextView textView, EditText editText) {
        super(obj, view, i);
        this.btnSave = textView;
        this.edit = editText;
    }

    public static ProfileNameFragmentBinding inflate(LayoutInflater layoutInflater) {
        // The one-argument form passes the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileNameFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The root is not attached to any parent, and the cast assumes that the layout's generated
        // binding extends this class.
        return (ProfileNameFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.complete_profile_name_fragment, null, false, obj);
    }
}
