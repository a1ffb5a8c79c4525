/*
 * Abstract row binding for item_user_list_top. It keeps the avatar and alias view references and
 * user and listener fields. It also declares setters that a subclass must implement, and offers
 * inflate helpers and plain getters. UserItemBinding is one such subclass: its setters store the
 * value, mark a dirty bit and request a rebind, and its row click sends the stored user to the
 * stored listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.google.android.material.imageview.ShapeableImageView;

import listener.ItemActionListener;

public abstract class UserListTopBinding extends ViewDataBinding {
    public final ShapeableImageView ivAvatar;
    public final AppCompatTextView tvAlias;

    protected XBuddyUser mUser;
    protected ItemActionListener mListener;

    protected UserListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar, AppCompatTextView tvAlias) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAlias = tvAlias;
    }

    /**
     * In UserItemBinding, this stores the user, sets bit 0x1 and requests a rebind that redraws
     * the avatar and alias.
     */
    public abstract void setUser(XBuddyUser user);

    /**
     * In UserItemBinding, this only stores the listener, which the row click reads when it
     * happens.
     */
    public abstract void setListener(ItemActionListener listener);

    public static UserListTopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserListTopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_user_list_top against the given parent. Pass attachToRoot false when a
        // RecyclerView will attach the view.
        return (UserListTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_list_top, root, attachToRoot, component);
    }

  /**
   * Returns the stored field directly, with no rebind or copy.
   */
  public XBuddyUser getUser() {
    return mUser;
  }

  public ItemActionListener getListener() {
    return mListener;
  }
}
