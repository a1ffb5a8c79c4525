/*
 * Binds the attribute-list layout. It locates six views, hands five of them to RecyclerBinding and
 * keeps the root LinearLayout itself. One dirty bit drives the work: the constructor and
 * invalidateAll set it and request a rebind. executeBindings then takes and clears the flags under
 * the object lock and, when the bit was set, applies insets to the header and root layouts. No
 * variables or observable fields take part, so invalidateAll is the only trigger for a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewBindingAdapters;

public class AttrListBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here, so
     * those two views are not located by id.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public AttrListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5: the two slots without an id entry plus the four id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AttrListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]
        );
        // invalidateAll replaces this, leaving the single bit 0x01 that executeBindings checks.
        this.dirtyFlags = -1L;
        // Only the header and root views have their tags cleared; the id-mapped views keep theirs.
        this.headerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.ivBack, 2);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tvTitle, 3);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tvAttrTitle, 4);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.recyclerView, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock executeBindings uses, so it sees the flags either before
            // or after a pass clears them; any nonzero value, including the constructor's -1,
            // means a pass is due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the superclass, so no observable is registered and there
        // is never a change to report.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    /**
     * Only bit 0x01 exists and only invalidateAll sets it, so the adapter calls run on the first pass
     * and after each invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x01L) != 0) {
            // Header and root each get a single true flag, at different positions among the
            // boolean arguments; what each position means is set by
            // ViewBindingAdapters.applyInsets.
            ViewBindingAdapters.applyInsets(this.headerLayout,

                    false,

                    false,

                    true,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false);
            ViewBindingAdapters.applyInsets(this.rootLayout,

                    false,

                    false,

                    false,

                    false,

                    true,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false,

                    false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value, since this binding keeps no
        // variable state.
        return true;
    }
}
