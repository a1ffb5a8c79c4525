/*
 * Abstract data binding for the height profile layout, exposing a save button, a name text and a
 * WheelView. It declares no variables. inflate creates a fresh instance that is not attached to
 * any parent, so the caller must add the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class HeightFragmentBinding extends androidx.databinding.ViewDataBinding {
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.Button btnSave;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.TextView tvName;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final com.widget.view.WheelView wheelView;
    protected HeightFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int sourceId
        , android.widget.Button btnSave
        , android.widget.TextView tvName
        , com.widget.view.WheelView wheelView
    ) {
        super(bindingComponent, root, sourceId);
        this.btnSave = btnSave;
        this.tvName = tvName;
        this.wheelView = wheelView;
    }
    @NonNull
    public static HeightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false means the root's layout attributes are not resolved against
        // a parent here, and nothing is attached.
        return (HeightFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.complete_profile_height_fragment, null, false, component);
    }
}
