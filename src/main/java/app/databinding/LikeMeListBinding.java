/*
 * Binds a list screen to a view-model that holds two observable user lists, a paged "like me" list
 * and a matched list, and feeds both into one RecyclerView. The binding observes three things: the
 * view-model in slot 1, and each list field in slots 0 and 2. Any change notice in these slots
 * sets a dirty bit, and executeBindings then re-reads both lists and rebinds the RecyclerView.
 * Root insets are applied only on the full-invalidate pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewBindingAdapters;
import ui.binding.BindingAdapters;
import listener.ItemActionListener;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.DiscoverViewModel;

import java.util.List;

public class LikeMeListBinding extends MessageFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout view ids to array slots 3 and 4 so mapBindings can find views that have no
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mboundView0;
    private final RecyclerView recyclerView;

    static {
        sViewsWithIds.put(R.id.layoutMatch, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public LikeMeListBinding(DataBindingComponent bindingComponent, View view) {
        // The array has five slots: 0 is the root, 1 and 2 are tagged views, and 3 and 4 come from
        // the id map above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LikeMeListBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // The 3 is the number of observable slots (0 pageList, 1 view-model, 2 userList) that
        // updateRegistration uses in this class.
        super(bindingComponent, view, 3, (FragmentContainerView) objectArray[4], (LinearLayoutCompat) objectArray[3], (RelativeLayout) objectArray[1]);

        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) objectArray[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) objectArray[2];
        this.recyclerView.setTag(null);

        setRootTag(view);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot number passed to updateRegistration, so each case
                // routes one registered observable to its handler.
                return onChangePageList((ObservableField<PageListBean<XBuddyUser>>) object, fieldId);
            case 1:
                return onChangeViewModel((DiscoverViewModel) object, fieldId);
            case 2:
                return onChangeUserList((ObservableField<List<XBuddyUser>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DiscoverViewModel viewModel, int fieldId) {
        // fieldId 0 is the library's id for "whole object changed", and it marks the view-model
        // itself as dirty.
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == BR.matchedList) {

            // A matchedList property change raises bit 4, the same bit a change inside the matched
            // ObservableField raises.
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == BR.likeMeList) {

            // A likeMeList property change raises bit 1, the same bit a change inside the paged
            // ObservableField raises.
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageList(ObservableField<PageListBean<XBuddyUser>>
                                             pageList, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserList(ObservableField<List<XBuddyUser>> userList, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setListViewModel(@Nullable ItemActionListener listViewModel) {

        this.mListViewModel = listViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }
    @Override
    public void setMessageViewModel(@Nullable DiscoverViewModel viewModel) {
        // Registering the view-model in slot 1 routes its property notices to onChangeViewModel,
        // and replaces any view-model registered there before.
        updateRegistration(1, viewModel);
        this.mMessageViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 16 only, and mask 31 covers it, so a full pass re-reads both lists as
            // well as applying insets.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ItemActionListener likeMessageObservable = this.mListViewModel;
        DiscoverViewModel messageViewModel = this.mMessageViewModel;

        ObservableField<PageListBean<XBuddyUser>> pageList = null;
        ObservableField<List<XBuddyUser>> userList = null;

        PageListBean<XBuddyUser> pageListValue = null;
        List<XBuddyUser> userListValue = null;
        // Mask 31 covers every bit, so any change at all makes both lists be read again; a null
        // view-model leaves both lists null.
        if ((dirtyFlags & 31L) != 0L) {

            if (messageViewModel != null) {
                pageList = messageViewModel.getLikeMeList();
            }
            if (messageViewModel != null) {
                userList = messageViewModel.getMatchedList();
            }

            // Registering the fields again on each pass moves the observers onto whatever
            // ObservableField objects the view-model now returns; a null field leaves that slot
            // with nothing to observe.
            updateRegistration(0, pageList);
            updateRegistration(2, userList);

            if (pageList != null) {
                pageListValue = pageList.get();
            }
            if (userList != null) {
                userListValue = userList.get();
            }
        }
        // Bit 16 is set only by invalidateAll, so the fixed options are applied only on that pass.
        if ((dirtyFlags & 16) != 0L) {

            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 31L) != 0L) {

            // Receives both list values and the item listener, any of which may be null when the
            // view-model or a field is absent.
            BindingAdapters.bindPagedUsers(this.recyclerView, userListValue, likeMessageObservable, pageListValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than listViewModel and viewModel; note that
        // setMessageViewModel is reached through BR.viewModel.
        boolean variableSet = true;
        if (BR.listViewModel == variableId) {
            setListViewModel((ItemActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setMessageViewModel((DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
