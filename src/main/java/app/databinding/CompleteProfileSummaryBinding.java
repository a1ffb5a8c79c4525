/*
 * Abstract data-binding type for the complete_profile_summary_fragment layout. It holds the save
 * button and the edit text as public final fields and offers static factories that inflate the
 * layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class CompleteProfileSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView saveButton;
    @NonNull
    public final EditText editText;

    /**
     * Takes views the subclass has already found in the inflated tree; _localFieldCount tells the
     * base class how many observable slots to reserve.
     */
    protected CompleteProfileSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView saveButton, @NonNull EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.editText = editText;
    }

    @NonNull
    public static CompleteProfileSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompleteProfileSummaryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached and the caller must add it to a container itself.
        return (CompleteProfileSummaryBinding) inflateInternal(inflater, R.layout.complete_profile_summary_fragment, null, false, bindingComponent);
    }

}
