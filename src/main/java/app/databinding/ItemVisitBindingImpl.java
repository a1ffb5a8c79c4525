/*
 * The constructor maps four views, clears their tags, registers the binding on the root and calls
 * invalidateAll, which sets bit 0x2 and requests a pass. executeBindings takes and clears
 * mDirtyFlags under the lock. If bit 0x1 or 0x2 is set, it reads the user field inherited from
 * ItemVisitBinding once and writes the image list, alias and update time through the binding
 * adapters. No observable fields are registered, so a new pass comes only from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

/**
 * Binds a user's image list, alias and update time onto the three child views. Every view is found
 * by tag, which is why sViewsWithIds is null.
 */
public class ItemVisitBindingImpl extends ItemVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Receives the user's image list.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the update time through bindTimestamp.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root (0), the image view (1), and the alias and time text views (2 and
        // 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each tag was needed only so mapBindings could find the view, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this
                // bit or bit 0x1 triggers the rebind.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the bits, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during the pass sets a bit again
            // and schedules a new pass rather than being lost.
            mDirtyFlags = 0;
        }
        // mUser is read once, so all three views are bound from the same object even if it changes
        // during the pass.
        XBuddyUser user = this.user;
        String userXbAlias = null;
        Long userUpdateTime = null;
        List<ImageData> userXbImageArray = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves the alias, time and image list null. The adapters below still run
            // and receive those nulls.
            if (user != null) {
                // read user.xb_alias
                userXbAlias = user.getXb_alias();
                // read user.update_time
                userUpdateTime = user.getUpdate_time();
                // read user.xb_imageArray
                userXbImageArray = user.getXb_imageArray();
            }

            // Only the image list varies; the other adapter arguments are fixed at null, 0 and
            // false.
            BindingAdapters.bindImageList(this.mboundView1, userXbImageArray, null, 0, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, userXbAlias);
            // bindTimestamp gets the boxed time, which is null when the user is null.
            BindingAdapters.bindTimestamp(this.mboundView3, userUpdateTime);
        }
    }

    /**
     * Starts with every bit set so the first pass binds everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
