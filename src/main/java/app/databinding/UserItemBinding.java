/*
 * Concrete row binding for the user list. It shows a user's alias and image list and sends clicks
 * on the row to an ItemActionListener together with that user. setUser sets bit 0x1, setListener
 * sets 0x2 and invalidateAll sets 0x4. executeBindings redraws the avatar and alias on 0x1 or 0x4,
 * and attaches the click listener only on 0x4. Because the click handler reads mUser and mListener
 * at click time, a new listener takes effect without any rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.google.android.material.imageview.ShapeableImageView;

import listener.ItemActionListener;
import callback.ViewClickHandler;
import ui.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class UserItemBinding extends UserListTopBinding implements ViewClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here has an id, so all three slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    /**
     * Created once in the constructor and reused on every rebind. The id 1 given to it comes back
     * as eventId in onClick.
     */
    private final View.OnClickListener mClickCallback;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (ShapeableImageView) bindings[1] , (AppCompatTextView) bindings[2]

        );
        this.ivAvatar.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAlias.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the pass that attaches it finds it already assigned.
        mClickCallback = new ViewClickHandler(this, 1);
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
        return false;
    }

    @Override
    public final void onClick(int eventId, View view) {
        // Both fields are copied at click time. The user may be null, and with no listener the
        // click does nothing.
        final XBuddyUser user = mUser;
        final ItemActionListener listener = mListener;

        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onItemClick(view, user);
        }
    }
    @Override
    public void setListener(ItemActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.listViewModel, which is the id setVariable maps to the listener.
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }

    @Override
    public void setUser(XBuddyUser user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
        XBuddyUser user = this.mUser;
        List<ImageData> userGetXb_imageArray;
        java.lang.String userGetXb_alias = null;
        // The user's values are read only when the user changed or on a full rebind, and only if a
        // user exists. Otherwise the alias and image list stay null.
        if ((dirtyFlags & 0x5L) != 0 && user != null) {
            userGetXb_alias = user.getXb_alias();
            userGetXb_imageArray = user.getXb_imageArray();
        } else {
            userGetXb_imageArray = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on a user change or a full rebind. With no user, both adapters receive null.
            BindingAdapters.bindImageList(this.ivAvatar, userGetXb_imageArray, null, 0, false, null);
            TextViewBindingAdapter.setText(this.tvAlias, userGetXb_alias);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The same listener object serves every later user,
            // because onClick reads mUser when the click happens.
            this.mRootLayout.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // listViewModel maps to the listener and user maps to the user; any other id returns
        // false.
        if (BR.listViewModel == variableId) {
            setListener((ItemActionListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((XBuddyUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
