/*
 * Binds the picks tab to a DiscoverViewModel and shows the like count in tabLikes. It registers
 * two observables: the view model in slot 1 and its like list in slot 0. A change to either one
 * reaches onFieldChange, which sets a dirty bit and causes a rebind. executeBindings then reads
 * the list again through the current view model and registers slot 0 on whatever list it finds. It
 * also sets the tab text and visibility, and applies insets to the right layout only on a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.res.ViewBindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.DiscoverViewModel;
import ui.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the likes count from a DiscoverViewModel. Dirty bits: 0x1 is the like list or its value,
 * 0x2 is a new view model, 0x4 is a full rebind from invalidateAll.
 */
public class PicksTabBinding extends MainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tabPicks and container have ids and land in slots 3 and 4. Slots 0 to 2 are tagged views
        // located by their binding tags.
        sViewsWithIds.put(R.id.tabPicks, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mLayoutLeft;
    private final LinearLayoutCompat mLayoutRight;

    public PicksTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PicksTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match registration slots 0 (the like list) and 1 (the view model).
        super(bindingComponent, root, 2 ,
                (FrameLayout) bindings[4] , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mLayoutLeft = (LinearLayoutCompat) bindings[0];
        this.mLayoutLeft.setTag(null);
        this.mLayoutRight = (LinearLayoutCompat) bindings[1];
        this.mLayoutRight.setTag(null);
        this.tabLikes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        switch (index) {
            case 0 :
                // The index is the slot that was passed to updateRegistration, so 0 is the like
                // list and 1 is the view model.
                return onChangeLikeList((ObservableField<PageListBean<XBuddyUser>>) value, fieldId);
            case 1 :
                return onChangeViewModel((DiscoverViewModel) value, fieldId);
        }
        return false;
    }

    private boolean onChangeLikeList(ObservableField<PageListBean<XBuddyUser>> likeList, int fieldId) {
        // A fieldId of 0 is the library's whole-object id, which the ObservableField raises when
        // its value is set. That change marks the list bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DiscoverViewModel viewModel, int fieldId) {
        // A whole-object change on the view model marks it as new. A change to only its likeMeList
        // property marks the list bit, so executeBindings fetches the replacement list.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.likeMeList) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(DiscoverViewModel viewModel) {
        // Registering before storing moves the listener from the old view model to the new one.
        // Passing null only drops the old registration.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags ;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiscoverViewModel viewModel = this.viewModel;
        boolean dbVisible = false;
        Integer likeTotal = null;
        java.lang.String myString2 = null;
        // The 0x7 mask covers all three bits, so a new list value, a new view model or a full
        // rebind each recompute the text and visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<PageListBean<XBuddyUser>> likeList;
            if (viewModel != null) {
                likeList = viewModel.getLikeMeList();
            } else {
                likeList = null;
            }
            // Registering slot 0 again on each pass moves the listener to the current view model's
            // list, or removes it when there is no list.
            updateRegistration(0, likeList);
            PageListBean<XBuddyUser> likeListGet;
            if (likeList != null) {
                likeListGet = likeList.get();
            } else {
                likeListGet = null;
            }
            if (likeListGet != null) {
                likeTotal = likeListGet.getXb_total();
            }
            // For a total of 3, the text becomes "3 Likes" and the tab is shown. A zero total, or
            // a null one (which safeUnbox turns into 0), leaves dbVisible false and hides the tab.
            myString2 = likeTotal + " Likes";
            if (ViewDataBinding.safeUnbox(likeTotal) > 0) {
                dbVisible = true;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full rebind, because the inset padding depends on the view and
            // not on any variable.
            ViewBindingAdapters.applyInsets(this.mLayoutRight, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisible(this.tabLikes, dbVisible);
            TextViewBindingAdapter.setText(this.tabLikes, myString2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
