/*
 * Holds public references to four views of the chat_activity layout and creates them through the
 * data binding library. A concrete subclass receives the views found in the inflated tree and
 * passes them to this constructor, which stores each one once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatActivityBinding extends ViewDataBinding {
    public final ImageView btnCancel;
    public final FrameLayout layoutContainer;
    public final ShapeableImageView ivAvatar;
    public final TextView titleText;

    protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnCancel, FrameLayout layoutContainer, ShapeableImageView ivAvatar,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.layoutContainer = layoutContainer;
        this.ivAvatar = ivAvatar;
        this.titleText = titleText;
    }

    /**
     * Passes on to the two-argument form, using whatever default component DataBindingUtil
     * currently holds.
     */
    public static ChatActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself, for example by passing getRoot() to setContentView.
        return (ChatActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity, null, false, component);
    }

}
