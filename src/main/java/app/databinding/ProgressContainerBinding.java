/*
 * Concrete binding for a layout with a back image, a progress bar, a tip text and a content
 * container, which go to the CompleteProfileBinding parent, plus two private layouts that receive
 * window-inset handling. Construction locates the views through mapBindings, clears their lookup
 * tags and calls invalidateAll, which sets the single dirty bit and requests a rebind.
 * executeBindings then clears that bit under the object lock and applies insets to both layouts.
 * onFieldChange and setVariable never set the bit, so only invalidateAll can.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewBindingAdapters;

public class ProgressContainerBinding extends CompleteProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 2 to 5; slot 0 is the root LinearLayoutCompat and slot 1 the content
     * RelativeLayout, neither listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.titleBack, 2);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.progress, 3);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tipFromShowNow, 4);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.container, 5);
    }

    // views
    private final LinearLayoutCompat rootLayout;

    /**
     * Used only by executeBindings, as the target of one inset call.
     */
    private final RelativeLayout contentLayout;

    /**
     * Starts all-ones so the binding is pending from the start, until invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProgressContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the two layouts at 0 and 1 and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ProgressContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order: container (5), progress bar (3), tip text
        // (4), back image (2).
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ProgressBar) bindings[3], (TextView) bindings[4], (ImageView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // invalidate all for dirty values could be missed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a pass is still owed, including the all-ones start value.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // No case exists, so no observed change can mark this binding dirty.
        switch (localFieldID) {
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a flag set mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction and after each invalidateAll. Any other pass binds nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The root LinearLayoutCompat gets the fifth argument true and the content layout the
            // third.
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            ViewBindingAdapters.applyInsets(this.contentLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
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
