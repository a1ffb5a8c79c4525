/*
 * Concrete binding whose constructor maps a root layout, a name text, a list and a save button
 * into a four-slot array and passes the three child views to its base class. It binds no
 * variables. Its single dirty bit drives one applyInsets call on the root layout, which runs on
 * the first executeBindings after construction or after any invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewBindingAdapters;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class SaveRecyclerBinding extends MultiOptionFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex;
    /**
     * Starts at -1 (all bits set), so the first executeBindings runs every branch even before
     * invalidateAll is called.
     */
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Slot 0 is the root, found through its binding tag, and this id map fills slots 1 to 3.
        sparseIntArray.put(R.id.tvName, 1);
        viewIdIndex.put(R.id.recyclerView, 2);
        viewIdIndex.put(R.id.btnSave, 3);
    }

    public SaveRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdIndex));
    }

    private SaveRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor receives slots 3, 2 and 1 in that order: save button, list, then
        // name text.
        super(bindingComponent, view, 0, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // This sets bit 1 and schedules a rebind, which later reaches executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the same lock that invalidateAll uses, so a
            // concurrent invalidation is not lost between reading and resetting them.
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag used. Both the initial -1 and invalidateAll set it.
        if ((1 & flags) != 0) {
            // The booleans are positional and must follow applyInsets' parameter order.
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
