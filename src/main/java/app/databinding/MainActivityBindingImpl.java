/*
 * Concrete binding for the main activity layout. It finds its three views by id, passes them to
 * the abstract parent, and keeps only the root LinearLayout for itself. There are no variables or
 * observables, so invalidateAll and executeBindings just set and clear a single dirty bit without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivityBindingImpl extends MainActivityBinding {

    @SuppressWarnings("EmptyMethod")
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the view pager, bottom navigation and dot fill slots 1, 2 and 3,
     * giving four slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.bottomNavi, 2);
        sViewsWithIds.put(R.id.dot, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public MainActivityBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                    @NonNull Object[] bindings) {
        // The argument order differs from the slot order: slot 2 is the bottom navigation, slot 3
        // the dot and slot 1 the pager. Reordering these casts would hand the parent the wrong
        // views or fail the cast.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (View) bindings[3], (NoScrollViewPager) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // invalidate flags to mark views as dirty and ensures that the bindings will be executed the first time
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @SuppressWarnings("SameReturnValue")
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing is the whole pass, because no view depends on any flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
