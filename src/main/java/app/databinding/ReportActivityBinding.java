/*
 * Abstract binding for the report_activity layout. It exposes the cancel and done buttons, an edit
 * text, the content RelativeLayout and a RecyclerView as public final fields, and offers static
 * factories that inflate the layout and return the concrete binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class ReportActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass resolves the views and maps each bindings slot to the matching parameter here.
     */
    protected ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView cancelButton, @NonNull TextView doneButton, @NonNull EditText editText, @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.editText = editText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root comes back detached, so the
        // caller must attach it.
        return (ReportActivityBinding) inflateInternal(inflater, R.layout.report_activity, null, false, bindingComponent);
    }

}
