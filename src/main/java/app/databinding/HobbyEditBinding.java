/*
 * Abstract data binding over the hobby edit layout, holding final references to its back icon,
 * root layout, recycler view and title text. The generated subclass passes these in through the
 * protected constructor. Callers obtain one through inflate, which builds a detached instance
 * whose root view they must add themselves. Unlike the filter dialog base, it offers no bind
 * method for a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/**
 * Base for the hobby edit screen: a back icon, a root layout, a list and a title. It has no variables.
 */
public abstract class HobbyEditBinding extends androidx.databinding.ViewDataBinding {
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.ImageView ivBack;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.TextView tvTitle;
    protected HobbyEditBinding(@Nullable Object bindingComponent, @NonNull View root, int sourceId
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, sourceId);
        this.ivBack = ivBack;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static HobbyEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil; the deprecated overload
        // performs the actual inflation.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HobbyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The hobby edit layout id decides which generated binding the library builds. The view
        // tree has no parent and is not attached.
        return (HobbyEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hobby_edit_activity, null, false, component);
    }
}
