/*
 * Binds the refresh-list layout. The constructor maps six views, hands five of them to the
 * RefreshListBinding base, clears the tags on the container and the root, and runs invalidateAll.
 * The only state is mDirtyFlags, guarded by the instance lock. invalidateAll sets it and requests
 * a rebind. executeBindings takes the flags, clears them, then applies fixed insets to two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewBindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds only fixed styling and binds no variables. Its single dirty bit, 0x1, is a full rebind.
 */
public class RefreshListBindingImpl extends RefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 2 to 5 are found by id. 0 is the root and 1 is the toolbar, both found by tag,
        // for 6 slots in all.
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * -1 includes bit 0x1, so hasPendingBindings returns true from construction, and a pass that
     * runs before invalidateAll would still apply the insets.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor casts the returned array by index, so these slot numbers must
        // match those casts and the base class argument order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0 ,
                (ImageView) bindings[3] , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[5] , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[2]
        );
        // container is slot 1, which mapBindings found by its binding tag; the tag is cleared once
        // the view is held in a field.
        this.container.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read holds the same lock that invalidateAll writes under, so it sees a bit set
            // by another thread.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, so executeBindings does nothing unless invalidateAll has run
            // since the last pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags ;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock means an invalidateAll that arrives mid-pass sets the bit
            // again and is picked up by the next pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The two calls differ only in which flag is true. Both are constants applied once per
            // full rebind.
            ViewBindingAdapters.applyInsets(this.container, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            ViewBindingAdapters.applyInsets(this.mRootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
