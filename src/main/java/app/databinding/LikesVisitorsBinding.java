/*
 * Binds the likes or visitors tab. The integer loadedPage picks the mode: 1 means likes, and any
 * other value means visitors. pageLimit is the count that appears in the status line, and an
 * observable from CurrentUser drives the loading visuals. Setters and observable callbacks set
 * bits in dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * derives values only for the bits that are set, and pushes them to the views through shared
 * binding adapters. The bits are 1 for the observable, 4 for loadedPage, 8 for pageLimit and 16
 * for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.user.UserTypeViewModel;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import ui.binding.BindingAdapters;

/**
 * Binding for Likes or Visitors action tabs.
 */
public class LikesVisitorsBinding extends LinksSubFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view, in slot 6, is found by id. Slots 0 to 5 are found through their
        // layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayoutCompat contentLayout;
    @NonNull
    private final ImageView emptyImage;
    @NonNull
    private final TextView statusText;
    private long dirtyFlags = -1L;

    public LikesVisitorsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LikesVisitorsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        // Slots 6, 5 and 4 go to the parent as the recycler view, the refresh layout and the
        // empty-text view. The 2 reserves observable slots 0 and 1 for onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5],
                (TextView) bindings[4]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyImage = (ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // invalidate flags to mark views as dirty and ensures that the bindings will be executed the first time
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Callbacks are routed by the slot given to updateRegistration, and an unknown slot returns
     * false so no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUserState((UserTypeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(ObservableBoolean loadingState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1. A notification for a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserState(UserTypeViewModel userTypeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoadedPage(@NonNull Integer page) {
        // Bit 4 is in masks 20 and 28, so a new page recomputes the mode, the empty image and
        // text, and the status line.
        this.loadedPage = page;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.loadedPage);
        super.requestRebind();
    }

    @Override
    public void setPageLimit(@NonNull Integer pageLimit) {
        // Bit 8 is only in mask 28. The status line is rebuilt with the new count, but the empty
        // image and text, which are guarded by mask 20, are left as they are.
        this.pageLimit = pageLimit;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.pageLimit);
        super.requestRebind();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 16 is in masks 17, 20 and 28, so every view
            // block still runs on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared under the lock, so a change made during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        @Nullable Integer loadedPage = this.loadedPage;
        @Nullable Integer pageLimit = this.pageLimit;

        int emptyImageRes = 0;
        @Nullable String emptyText = null;
        String statusTemp = null;
        String statusText = null;
        String statusMessage = null;
        boolean modeFlag = false;
        boolean visible = false;
        boolean refreshing = false;

        if ((dirtyFlags & 28L) != 0L) {
            // Mask 28 covers bits 4, 8 and 16. safeUnbox turns a null loadedPage into 0, which
            // selects visitors mode.
            modeFlag = ViewDataBinding.safeUnbox(loadedPage) == 1;// modeLikes
            if ((dirtyFlags & 20L) != 0L) {
                if (modeFlag) {// modeLikes
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                // Recording bit 256 for likes or 128 for visitors lets the status block below
                // format only the string this mode needs.
                if (modeFlag) {// modeLikes
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 20L) != 0L) {
                // For example, loadedPage 1 gives the liked image and "See Who Likes You", while 2
                // or null gives the visited image and text.
                emptyImageRes = modeFlag ? R.mipmap.img_empty_like : R.mipmap.img_empty_viewed_you;
                emptyText = modeFlag ?
                        "See Who Likes You"
                        : "See Who Visited You";
            }
        }
        if ((dirtyFlags & 17L) != 0L) {
            // Observe loading state of the current user object
            ObservableBoolean loadingState = CurrentUser.INSTANCE.getLoggedInState();
            // Mask 17 is bit 1 or bit 16. Registering on every such pass keeps slot 0 tied to the
            // observable CurrentUser returns now, so later changes to it come back through
            // onFieldChange.
            updateRegistration(0, loadingState);

            // When the observable is null, refreshing stays false and the content is shown.
            if (loadingState != null) {
                refreshing = loadingState.get();
            }
            visible = !refreshing;
        }

        // Status text according to the type
        if ((dirtyFlags & 384L) != 0L) {
            if ((dirtyFlags & 256L) != 0L) {
                // pageLimit is the format argument. For example, with loadedPage 1 and pageLimit
                // 5, the liked-you string is formatted with 5.
                statusTemp = this.statusText.getResources().getString(R.string.you_have_n_people_liked_you, pageLimit);
            }
            if ((dirtyFlags & 128L) != 0L) {
                statusText = this.statusText.getResources().getString(R.string.you_have_n_people_visited_you, pageLimit);
            }
        }

        if ((dirtyFlags & 28L) != 0L) {
            statusMessage = modeFlag ? statusTemp : statusText;
        }

        if ((dirtyFlags & 17L) != 0L) {
            BindingAdapters.bindVisible(this.contentLayout, visible);
            // The content and the empty text are visible exactly when not refreshing, and the same
            // flag is passed to both refresh-state arguments.
            BindingAdapters.bindRefreshState(this.refreshLayout, refreshing, refreshing);
            BindingAdapters.bindVisible(this.emptyText, visible);
        }

        if ((dirtyFlags & 20L) != 0L) {
            // Visitors & likes emptyText
            BindingAdapters.bindImageRes(this.emptyImage, emptyImageRes);
            // this.emptyText is the inherited TextView, while the bare emptyText is the local
            // string computed above.
            TextViewBindingAdapter.setText(this.emptyText, emptyText);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusMessage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id. A value that is not an Integer fails the cast.
        if (BR.loadedPage == variableId) {
            setLoadedPage((Integer) variable);
        }
        else if (BR.pageLimit == variableId) {
            setPageLimit((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
