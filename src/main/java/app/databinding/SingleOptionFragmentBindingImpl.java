/*
 * Wraps an inflated layout whose root is a LinearLayoutCompat, hands the name label, list and save
 * button to the parent binding, and attaches a window-insets listener to the root on the first
 * bind. The constructor maps the views into four slots, clears the root's tag and then calls
 * invalidateAll, which sets the single dirty bit and schedules executeBindings. Only another
 * invalidateAll sets that bit again, so later passes do no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewBindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/**
 * Binds a name label, a list and a save button under a root layout. It only styles the root and
 * observes nothing.
 */
public class SingleOptionFragmentBindingImpl extends SingleOptionFragmentBinding {

    @SuppressWarnings("EmptyMethod")
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 to 3. The parent constructor receives them in reverse order: save (3),
        // list (2), name (1).
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Nonzero means a bind is pending, and executeBindings resets it to 0 under the lock.
     */
    private long dirtyFlags = -1L;

    public SingleOptionFragmentBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SingleOptionFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // The 0 local fields mean no observable is ever registered, so onFieldChange has nothing
        // to dispatch.
        super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the layout's tag and then calling setRootTag leaves the root tagged with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flags to mark views as dirty and ensures that the bindings will be executed the first time
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction the only values are 0 and 1, so this is true from an
            // invalidateAll until the next executeBindings.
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
            // Bit 1 is the only flag. Every full invalidation reapplies the root style.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Consume is false and only padT is set, so the root's top padding grows by the system-bar
        // top inset and the insets still reach the children. For example, padding 8 plus an inset
        // of 24 gives 32.
        if ((dirtyFlags & 1L) != 0L) {
            // This call differs from the onboarding binding only in which flag is true: the third
            // instead of the fifth.
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
