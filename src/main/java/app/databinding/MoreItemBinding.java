/*
 * Concrete binding over MainFragmentBinding's views: it finds four views by walking the inflated
 * tree, fills the inherited fragment container, root layout and icon fields, and applies inset
 * handling to rootLayout. One dirty bit controls that pass. Construction and invalidateAll set the
 * bit, requestRebind schedules executeBindings, and executeBindings clears it under the object
 * lock. onFieldChange reports no change and setVariable stores nothing, so after construction only
 * invalidateAll triggers the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.ViewBindingAdapters;

public class MoreItemBinding extends MainFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 holds the view with id more and slot 3 the fragment container view; slots 0 and 1
     * hold the two layouts that have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.more, 2);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.fragment_container_view_tag, 3);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts all-ones so hasPendingBindings is true at once; the constructor's invalidateAll then
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public MoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, numbered 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private MoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is container, layout, icon, so the slots are passed as 3, 1, 2.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[3], (RelativeLayout) bindings[1], (ImageView) bindings[2]);
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once each view is referenced directly, since mapBindings only needed
        // them to locate the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate all for dirty values could be missed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x1, the only bit that executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps any flag set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only rootLayout gets layout flags here. mboundView0 just has its tag cleared.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
