/*
 * Binds a row with an avatar image and an alias text, and forwards a click on the row's root to
 * the listener together with the user. The constructor maps three views, clears their tags and
 * calls invalidateAll, which sets the full-rebind bit and requests a pass. executeBindings takes
 * and clears mDirtyFlags under the lock, writes both views through the binding adapters, and
 * attaches the click listener only on a full rebind. onClick reads mUser and mListener at the
 * moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

import java.util.List;

import ui.binding.BindingAdapters;
import callback.ViewClickHandler;
import listener.ItemActionListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickCallback so that the ViewClickHandler made in the constructor calls back into
 * onClick.
 */
public class EmptyUserListTopBindingImpl extends EmptyUserListTopBinding implements ViewClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no id mapping. The root, avatar and alias views sit in slots 0 to 2 and are found
     * by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final View.OnClickListener mOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public EmptyUserListTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observed local fields, which is why onFieldChange always returns false.
     */
    private EmptyUserListTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvAlias.setTag(null);
        // setRootTag stores this binding on the root view so that it can be found from the view
        // later.
        setRootTag(root);
        // There is a single handler with id 1. onClick ignores the id, so any extra handler would
        // trigger the same action.
        mOnClickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It alone runs both blocks in executeBindings, since
                // the mask 0x5 includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the bits, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The user may be null and is passed through as is. With no listener, the click is
        // dropped.
        XBuddyUser user1 = mUser;
        ItemActionListener listener1 = mListener;
        boolean listenerJavaLangObjectNull = (listener1) != null;
        if (listenerJavaLangObjectNull) {
            // The listener receives the clicked root view and the user as read now, which may
            // differ from the user that was last bound.
            listener1.onItemClick(callbackArg, user1);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a change that arrives
            // mid-pass sets a bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the alias and the avatar come from the same object.
        XBuddyUser user = mUser;
        java.lang.String userGetXbAlias = null;
        List<ImageData> userXbImageArray = null;

        // With a null user, the alias and image list stay null and are still passed to the
        // adapters.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (user != null) {
                        userGetXbAlias = user.getXb_alias();
                        userXbImageArray = user.getXb_imageArray();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the image list varies; the other adapter arguments are fixed at null, 0, false
            // and null.
            BindingAdapters.bindImageList(this.ivAvatar, userXbImageArray, null, 0, false, null);
            TextViewBindingAdapter.setText(this.tvAlias, userGetXbAlias);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.mRoot.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
