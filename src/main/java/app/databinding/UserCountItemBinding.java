/*
 * Binds one list item that shows the avatar of the last user in a page list, passes a
 * not-logged-in flag to the image adapter, and shows the page's total count as text. Two inputs
 * feed it: the page list, set through setPageList or setVariable, and the shared logged-in
 * ObservableBoolean, which is registered as observed field 0 on each matching pass. Each source
 * sets its own dirty bit, requestRebind schedules executeBindings, and executeBindings masks the
 * bits. The avatar therefore redraws on any change, while the count text changes only when the
 * page list changes or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

import java.util.List;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class UserCountItemBinding extends TopLikeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id image maps to slot 3 and id text to slot 4; both views go to the parent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.image, 3);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.text, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    private final ShapeableImageView avatarView;

    private final TextView countText;

    /**
     * Bits in use: 0x1 for the login state, 0x4 for the page list and 0x8 for full invalidation.
     * The all-ones start value keeps the binding pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UserCountItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the avatar at 1, the count text at 2 and the two id-mapped
        // views at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private UserCountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed-field slot that executeBindings
        // fills with the login state.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Avatar and count text stay private; only executeBindings writes to them.
        this.avatarView = (ShapeableImageView) bindings[1];
        this.avatarView.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // invalidate all for dirty values could be missed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
                // Slot 0 is the login ObservableBoolean registered in executeBindings.
                case 0:
                    return onChangeLoading((ObservableBoolean) object, fieldID);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldID) {
        // Only field id 0 sets bit 0x1; returning true lets the base binding schedule a rebind,
        // while other ids are ignored.
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPageList(PageListBean<XBuddyUser> PageList) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // list.
        this.mPageList = PageList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the pageList property, then schedules the rebind directly.
        notifyPropertyChanged(BR.pageList);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x8 alone, which lies inside both masks (0xd and 0xc), so the next pass redraws
            // both avatar and count text. Pending bits are replaced rather than kept.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data
        PageListBean<XBuddyUser> data = mPageList;
        // !currentUser.loggedInState.get()
        boolean currentUserNotLoggedIn = false;
        // "" + data.xb_total
        String dataXbTotalString = null;
        // data.xb_total
        Object dataXbTotal = null;
        // data.xb_list.get(data.xb_list.size() - 1)
        XBuddyUser dataXbListGetDataXbListSize1;

        // The 0xd mask covers 0x1, 0x4 and 0x8. For example, a login change alone (0x1) enters
        // here, but only 0x4 or 0x8 also pass the inner 0xc test.
        if ((dirtyFlags & 0xdL) != 0) {
            // read currentUser.loggedInState
            ObservableBoolean currentUserLoggedInState = CurrentUser.INSTANCE.getLoggedInState();
            // Registering again on each pass keeps later changes to the login state, or a
            // different instance, coming back through onFieldChange as field 0.
            updateRegistration(0, currentUserLoggedInState);

            // A null observable is treated as logged out.
            boolean currentUserLoggedIn = currentUserLoggedInState != null && currentUserLoggedInState.get();

            // read data.xb_list
            List<XBuddyUser> dataXbList;
            if (data != null) {
                dataXbList = data.getXb_list();
            } else {
                dataXbList = null;
            }

            // read data.xb_list.size()
            int dataXbListSize = 0;
            if (dataXbList != null) {
                dataXbListSize = dataXbList.size();
            }
            // read data.xb_list.get(data.xb_list.size() - 1)
            dataXbListGetDataXbListSize1 = dataXbList != null ? ViewDataBinding.getFromList(dataXbList, dataXbListSize - 1) : null;

            // A login change alone gives 0x1 & 0xc == 0, so this block is skipped and the text
            // below is not set either.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.xb_total
                    dataXbTotal = data.getXb_total();
                }
                // When data or its total is null, the concatenation yields the text "null".
                dataXbTotalString = "" + dataXbTotal;
            }
            currentUserNotLoggedIn = !currentUserLoggedIn;
        } else {
            // With no matching bits the avatar inputs keep their defaults and no adapter runs
            // below.
            dataXbListGetDataXbListSize1 = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the last user and the not-logged-in flag; the remaining arguments are fixed.
            BindingAdapters.bindUserImage(this.avatarView, dataXbListGetDataXbListSize1, currentUserNotLoggedIn, 0, false, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only when 0x4 or 0x8 is set; setPageList, for example, gives 0x4 & 0xc = 0x4.
            TextViewBindingAdapter.setText(this.countText, dataXbTotalString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currentUser.loggedInState
        flag 2 (0x4L): pageList
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the pageList id is accepted; any other id returns false and changes nothing. A
        // value that is not a PageListBean fails at the cast with a ClassCastException.
        if (BR.pageList == variableId) {
            setPageList((PageListBean<XBuddyUser>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
