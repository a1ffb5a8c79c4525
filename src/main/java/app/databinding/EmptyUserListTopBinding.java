/*
 * Abstract binding for the item_user_list_top_empty row. It exposes the avatar and alias views and
 * holds user and listener fields for a subclass to bind. Unlike UserListTopBinding, it declares no
 * setters or getters, so these fields can only be reached from subclasses and from this package.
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

public abstract class EmptyUserListTopBinding extends ViewDataBinding {
    public final ShapeableImageView ivAvatar;
    public final AppCompatTextView tvAlias;

    /**
     * Protected state that a subclass reads when it binds. It stays null until something assigns
     * it.
     */
    protected XBuddyUser mUser;
    protected ItemActionListener mListener;

    protected EmptyUserListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar, AppCompatTextView tvAlias) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAlias = tvAlias;
    }

    /**
     * For a RecyclerView item, pass attachToRoot false, because the RecyclerView attaches the view
     * itself. The root is still used to build layout params.
     */
    public static EmptyUserListTopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyUserListTopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_user_list_top_empty against the given parent.
        return (EmptyUserListTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_list_top_empty, root, attachToRoot, component);
    }

}
