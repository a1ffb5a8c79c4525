/*
 * Binds the user-type list screen. It observes a view model and that view model's userList field,
 * pushes the loaded page into the list, status and refresh views, and forwards back and retry
 * clicks to the activity's click proxy. Setters and change callbacks OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings snapshots and clears those bits,
 * then runs only the adapters whose inputs the bits cover. The construction pass (bit 0x8) also
 * attaches the inset listeners and the avatar click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserListViewModel;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserTypeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout;

import app.data.flows.Resource;
import app.res.ViewBindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import callbacks.ClickHandler;
import callback.ViewClickHandler;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.binding.BindingAdapters;

import java.util.List;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

/**
 * Binds the user-type list screen: list, refresh layout, status layout and a clickable image,
 * driven by a view model and a click proxy. It implements both click callbacks so the two
 * listeners below route back here.
 */
public class UserTypeActivityBindingImpl extends UserTypeActivityBinding implements ClickHandler.ClickCallback, 
        ViewClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings gets null and maps only this layout's own
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title is found by id, at slot 6. Slots 0 to 5 are found by tag when the views
        // are mapped.
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tvTitle, 6);
    }

    // views
    private final LinearLayoutCompat linearLayout;

    private final RelativeLayout relativeLayout;

    private final ImageView avatarView;

    /**
     * Created once in the constructor with id 2 and handed to bindStatus on each list pass.
     * onRetry ignores the id it receives.
     */
    private final Function0<Unit> retryListener;

    /**
     * Set on the avatar image only during the 0x8 pass. Its id 1 is likewise unused by onClick.
     */
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x8
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public UserTypeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the mapped view array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private UserTypeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: the view model (0) and its userList (1). These are the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2, (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (MultiStatusLayout) bindings[3], (TextView) bindings[6]);
        // Slots 0 to 2 hold the linear layout, the relative layout and the avatar image. The casts
        // throw if the mapped view types differ.
        this.linearLayout = (LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        // The parent constructor stored the three inherited views, so their tags can only be
        // cleared after super returns.
        this.mRecyclerView.setTag(null);
        this.mRefreshLayout.setTag(null);
        this.mStatusLayout.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        this.retryListener = new ClickHandler(this, 2);
        this.clickListener = new ViewClickHandler(this, 1);
        // invalidate all for dirty values could be missed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and onChange methods use to write them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // localFieldID is the index given to updateRegistration: 0 for the view model, 1 for its
        // userList.
        switch (localFieldID) {
                case 0:
                    // The casts depend on updateRegistration having stored exactly these types at
                    // indices 0 and 1. Any other index returns false.
                    return onChangeViewModel((UserListViewModel) object, fieldID);
                case 1:
                    return onChangeUserList((ObservableField<Resource<PageListBean<XBuddyUser>>>) object, fieldID);
        }
        return false;
    }
    /**
     * Reached when the view model notifies with fieldID 0. That sets bit 0x1, so the next pass
     * rereads userList and both listeners.
     */
    private boolean onChangeViewModel(UserListViewModel ViewModel, int fieldID) {
        // Only fieldID 0 marks the binding dirty. Any other property id returns false, so no
        // rebind is scheduled.
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule the rebind. The setters call
            // requestRebind themselves instead.
            return true;
        }
        return false;
    }
    private boolean onChangeUserList(ObservableField<Resource<PageListBean<XBuddyUser>>> UserList, int fieldID) {
        // ObservableField.set notifies with fieldID 0, so each new resource stored in userList
        // sets 0x2 and reruns the list, status and refresh adapters.
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when retryListener fires. It calls reloadList on the current listener, or does nothing
     * when none is set.
     */
    @Override
    public final Unit onRetry(int arg0) {
        // localize variables for thread safety
        // activityListener != null
        boolean activityListenerJavaLangObjectNull = false;
        // activityListener
        UserTypeActivity.ClickProxy activityListener = mActivityListener;



        // The listener is copied into a local, so a concurrent setActivityListener cannot null it
        // between the check and the call.
        activityListenerJavaLangObjectNull = (activityListener) != (null);
        if (activityListenerJavaLangObjectNull) {




            activityListener.reloadList();
        }
        // Always returns null, whether or not a listener is set.
        return null;
    }
    /**
     * Runs when the avatar image's click listener fires.
     */
    @Override
    public final void onClick(int arg0, View arg1) {
        // localize variables for thread safety
        // activityListener != null
        boolean activityListenerJavaLangObjectNull = false;
        // activityListener
        UserTypeActivity.ClickProxy activityListener = mActivityListener;



        activityListenerJavaLangObjectNull = (activityListener) != (null);
        if (activityListenerJavaLangObjectNull) {




            // Forwards the clicked view. A click with no listener set does nothing.
            activityListener.onBackClick(arg1);
        }
    }
    @Override
    public void setActivityListener(UserTypeActivity.ClickProxy ActivityListener) {
        // The field is stored before the flag is set, so any pass that sees bit 0x4 also reads the
        // new listener.
        this.mActivityListener = ActivityListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property id 6 on this binding, then schedules a rebind. The listener is not
        // observed, so the 0x4 bit is the only trace of the change.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(UserListViewModel ViewModel) {
        // Registers first, so the new view model replaces the old one as observed local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A new view model alone gives flags 0x1. That runs both the 0xf and 0xb blocks but not
        // the 0x8 setup.
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Pending bits are replaced by 0x8, which matches every mask
            // in executeBindings, so a full bind follows.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // viewModel and activityListener are read into locals once, so a setter running mid-pass
        // cannot change them between the null checks and the getter calls.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during the bind sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        UserListViewModel viewModel = mViewModel;
        // activityListener
        UserTypeActivity.ClickProxy activityListener = mActivityListener;
        // viewModel.userList.get().data.xb_list
        List<XBuddyUser> dataXbList = null;
        // activityListener.refreshListener
        OnRefreshListener activityListenerRefreshListener;
        // activityListener.loadMoreListener
        OnLoadMoreListener activityListenerLoadMoreListener;
        // viewModel.userList.get()
        Resource<PageListBean<XBuddyUser>> viewModelUserListValue;

        // 0xf covers view model, userList, listener and full rebind. userList is re-registered as
        // field 1 on each pass, so a new view model's field becomes the one observed.
        if ((dirtyFlags & 0xfL) != 0) {
                // viewModel.userList
                ObservableField<Resource<PageListBean<XBuddyUser>>> viewModelUserList;
                // With a null view model, field 1 is unregistered below, and the list, status and
                // refresh adapters all receive null.
                if (viewModel != null) {
                    viewModelUserList = viewModel.getUserList();
                } else {
                    viewModelUserList = null;
                }
                updateRegistration(1, viewModelUserList);

                // A null listener leaves both the refresh and load-more listeners null for
                // bindRefresh.
                if (activityListener != null) {
                    activityListenerRefreshListener = activityListener.getRefreshListener();
                    activityListenerLoadMoreListener = activityListener.getLoadMoreListener();
                } else {
                    activityListenerLoadMoreListener = null;
                    activityListenerRefreshListener = null;
                }

                if (viewModelUserList != null) {
                    // get() reads the field's current value at bind time. A null value and a null
                    // field both lead to the same null resource.
                    viewModelUserListValue = viewModelUserList.get();
                } else {
                    viewModelUserListValue = null;
                }

                // 0xb is view model, userList or full rebind. A listener change (0x4) alone skips
                // reading the list data.
                if ((dirtyFlags & 0xbL) != 0) {
                    // viewModel.userList.get().data
                    PageListBean<XBuddyUser> viewModelUserListData;
                    if (viewModelUserListValue != null) {
                        viewModelUserListData = viewModelUserListValue.getData();
                    } else {
                        viewModelUserListData = null;
                    }
                    // With no resource or no data, dataXbList stays null and is passed to
                    // bindUserList as null.
                    if (viewModelUserListData != null) {
                        dataXbList = viewModelUserListData.getXb_list();
                    }
                }
        } else {
            // When none of the four bits is set, every later block is skipped as well, so these
            // nulls never reach an adapter.
            viewModelUserListValue = null;
            activityListenerLoadMoreListener = null;
            activityListenerRefreshListener = null;
        }
        // One-time view setup. It runs only when 0x8 is set, that is after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // The arguments run consume, then padL, padT, padR, padB. Only padB is true, so
            // linearLayout's bottom padding grows by the system-bar bottom inset.
            ViewBindingAdapters.applyInsets(this.linearLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            // Here only padT is true, so the relative layout's top padding grows by the system-bar
            // top inset. Neither call consumes the insets.
            ViewBindingAdapters.applyInsets(this.relativeLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            // Attached only here. Later passes without 0x8 keep the same listener on the avatar.
            this.avatarView.setOnClickListener(this.clickListener);
        }
        // The status binding gets the whole resource, which may be null, plus the retry listener
        // that calls reloadList.
        if ((dirtyFlags & 0xbL) != 0) {
            // With flags 0x2 from a new resource, bindUserList gets that resource's data xb_list
            // and bindStatus gets the resource itself. With flags 0x4 alone, neither runs.
            BindingAdapters.bindUserList(this.mRecyclerView, dataXbList);
            BindingAdapters.bindStatus(this.mStatusLayout, viewModelUserListValue, this.retryListener);
        }
        // The refresh binding needs both the listeners and the current resource, so any of the
        // four flags reruns it.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.bindRefresh(this.mRefreshLayout, activityListenerRefreshListener, activityListenerLoadMoreListener, viewModelUserListValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userList
        flag 2 (0x4L): activityListener
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // Both setters notify and request a rebind themselves, so setVariable needs no extra step.
        if (BR.listener == variableId) {
            setActivityListener((UserTypeActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
