/*
 * Concrete binding for the profile summary layout that finds its two views by id and has no
 * variables or observables to bind. The public constructor maps the view tree into a three-slot
 * array. The private constructor hands those slots to the abstract parent in the order it expects.
 * The dirty-flag methods still run the snapshot-and-clear cycle, but executeBindings updates no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class CompleteProfileSummaryBindingImpl extends CompleteProfileSummaryBinding {

    @SuppressWarnings("EmptyMethod")
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    public CompleteProfileSummaryBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CompleteProfileSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                              @NonNull Object[] bindings) {
        // The slot order must match the id table: slot 2 (btnSave) becomes saveButton and slot 1
        // (edit) becomes editText. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (TextView) bindings[2], (EditText) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the root's binding tag and then storing this binding on the root view lets the
        // binding be looked up later from that view.
        this.rootLayout.setTag(null);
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
            // With no bindings to apply, this pass only resets the flags, so hasPendingBindings
            // turns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
