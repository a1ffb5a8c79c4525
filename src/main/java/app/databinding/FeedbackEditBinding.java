/*
 * Concrete feedback-screen binding that finds its views by walking the inflated tree, fills the
 * inherited view fields and applies window-inset handling to two layouts on its binding pass. A
 * single dirty bit drives the work: construction and invalidateAll set it, requestRebind schedules
 * executeBindings, and executeBindings clears the bit under the object lock before calling the
 * inset adapter. onFieldChange reports no change and setVariable stores nothing, so after the
 * first pass the bit is set again only by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewBindingAdapters;

public class FeedbackEditBinding extends FeedbackActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1, which have
     * no entry here, hold the root ConstraintLayout and the RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.btnCancel, 2);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.btnDone, 3);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.editTitle, 4);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.editDetail, 5);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending as soon as it exists;
     * invalidateAll in the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FeedbackEditBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: the root layout at 0, rootLayout at 1 and the four id-mapped views
        // at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private FeedbackEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (editDetail) goes to detailEdit and slot 4 (editTitle) to titleEdit, because the
        // arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (EditText) bindings[5], (EditText) bindings[4], (RelativeLayout) bindings[1]);
        // Clears the tag that mapBindings matched to find this view, now that the binding holds a
        // direct reference.
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // invalidate all for dirty values could be missed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldID) {
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, since 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while this pass runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once after construction or invalidateAll. The two calls differ only in which single
        // argument is true.
        if ((dirtyFlags & 0x1L) != 0) {
            // rootLayout gets the third argument true, mboundView0 the fifth.
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            ViewBindingAdapters.applyInsets(this.mboundView0, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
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
