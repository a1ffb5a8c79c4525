/*
 * Binds a list screen whose only computed state is the visibility of layoutEmpty, which is derived
 * from mUsers. The constructor maps six views, clears the tags of the root and layoutEmpty, and
 * calls invalidateAll, which sets bit 0x2 and schedules executeBindings. That pass snapshots and
 * clears the flags, picks a local branch bit depending on whether the list is null, and passes
 * true to bindVisible for a null or empty list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

import java.util.List;

import ui.binding.BindingAdapters;

/**
 * Shows layoutEmpty when the user list is null or empty. The recycler and status views are only
 * exposed, not bound.
 */
public class VisitFragmentBindingImpl extends VisitFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the tagged layoutEmpty; slots 2 to 5 are found by ID.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.iv_status_empty, 3);
        sViewsWithIds.put(R.id.tv_status_empty, 4);
        sViewsWithIds.put(R.id.tv_click_empty, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VisitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, layoutEmpty and four ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and parameter order differ: slot 1 goes to layoutEmpty, 3 to the image, 2 to the
     * list, 5 to the click text and 4 to the status text.
     */
    private VisitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view is stored, so the pass it schedules finds all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the invalidate-all bit. The 0x3 mask also covers bit 0x1, which
                // nothing in this class sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from an invalidateAll until executeBindings clears it. Nothing else in this
            // class sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts no variables and returns false for every id.
        return false;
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
            mDirtyFlags = 0;
        }
        // mUsers is read once, so the null check and size() below see the same list.
        List<XBuddyUser> users = mUsers;
        boolean usersEqualNull = false;
        boolean usersSizeEqu0 = false;
        boolean emptyVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read users == null
                    usersEqualNull = (users) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(usersEqualNull) {
                        // Bits 0x8 (null list) and 0x4 (non-null list) exist only in this local
                        // copy and never reach mDirtyFlags. They keep size() from being read on a
                        // null list.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // This bit is set only for a non-null list, so otherwise usersSize stays 0. The users !=
        // null check repeats that guard.
        if (((dirtyFlags & 0x4L) != 0)) {
                int usersSize = 0;
                if (users != null) {
                    // read users.size()
                    usersSize = users.size();
                }

                    // read users.size() == 0
                    usersSizeEqu0 = (usersSize) == (0);
        }
        // Worked cases: null gives true through usersEqualNull, an empty list gives size 0 and
        // true, and a list of 3 gives false, which hides the panel.
        if ((dirtyFlags & 0x3L) != 0) {
            // empty layout is shown when there are no users
            emptyVisible = usersEqualNull ? true : usersSizeEqu0;
            // Runs on every pass that has 0x1 or 0x2 set, even when mUsers has not changed.
            BindingAdapters.bindVisible(this.layoutEmpty, emptyVisible);
        }
    }

    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
