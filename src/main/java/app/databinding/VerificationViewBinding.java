/*
 * Concrete verification-screen binding that finds nine views by walking the inflated tree, passes
 * seven of them to the parent's public fields and keeps the frame and footer layouts privately.
 * Construction calls invalidateAll, which sets the single dirty bit and requests a rebind.
 * executeBindings then clears the bit under the lock and applies window-inset handling to
 * rootLayout and the footer. onFieldChange and setVariable never set that bit, so later passes run
 * only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewBindingAdapters;

public class VerificationViewBinding extends VerificationActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids occupy slots 3 to 8; slots 0, 1 and 2 hold the frame layout, the footer and
     * rootLayout, none of which is listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.btnVerify, 3);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.why, 4);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.privacy, 5);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.btnCancel, 6);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.textTitle, 7);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.btnSignOut, 8);
    }

    // views
    private final FrameLayout frameLayout;

    /**
     * Used only as the target of one inset call in executeBindings.
     */
    private final LinearLayoutCompat footerLayout;

    /**
     * Starts all-ones so the binding is pending at once; invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public VerificationViewBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, numbered 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private VerificationViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: 6 (btnCancel) to closeButton, 8 (btnSignOut)
        // to signOutButton, 3 (btnVerify) to verifyButton, 2 to rootLayout, 5 (privacy) to
        // privacyText, 7 (textTitle) to titleText and 4 (why) to whyText.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4]);
        // rootLayout is assigned by the parent, so its lookup tag is cleared through the inherited
        // field.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.footerLayout = (LinearLayoutCompat) bindings[1];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // invalidate all for dirty values could be missed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // No case exists, so no field change ever requests a rebind.
        switch (localFieldID) {
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x1 is the only bit tested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps a flag set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once after construction or invalidateAll. frameLayout gets no flags. The two
            // calls differ only in which single argument is true.
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            // rootLayout gets the third argument true and the footer the fifth.
            ViewBindingAdapters.applyInsets(this.footerLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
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
