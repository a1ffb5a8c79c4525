/*
 * Applies window insets to a header container, with no data variables or observed fields. The
 * constructor maps six slots, passes four typed views to the parent, keeps the root and header
 * containers from slots 0 and 1, clears their binding tags and calls invalidateAll.
 * executeBindings copies and clears the dirty bits under the object lock and calls applyInsets
 * when bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import app.res.ViewBindingAdapters;

public class HeaderTitleBinding extends ChatActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.headImage, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    /**
     * Slot 1 has no entry in the id table, so this container is found through its binding tag; it
     * is kept only as the target of the inset call.
     */
    private final android.widget.RelativeLayout mHeaderLayout;

    private long mDirtyFlags = -1;

    public HeaderTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.mHeaderLayout = (android.widget.RelativeLayout) bindings[1];
        this.mHeaderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no change notification can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the third flag of applyInsets is set for the header.
            ViewBindingAdapters.applyInsets(this.mHeaderLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }
}
