/*
 * Gives public access to the back arrow, title, done button and photo editor view of the
 * edit_photo_activity layout. A concrete subclass such as EditPhotoBinding locates these views and
 * stores them through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.EditPhotoView;

public abstract class EditPhotoActivityBinding extends ViewDataBinding {
    public final TextView btnDone;
    public final ImageView ivBack;
    public final EditPhotoView rvHeadImg;
    public final TextView tvTitle;

    /**
     * The fields are final, so this is the only place they are set, and callers read them directly
     * instead of calling findViewById.
     */
    protected EditPhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnDone, ImageView ivBack, EditPhotoView rvHeadImg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.ivBack = ivBack;
        this.rvHeadImg = rvHeadImg;
        this.tvTitle = tvTitle;
    }

    public static EditPhotoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditPhotoActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        // The layout is inflated with no parent and is not attached, so the activity must install
        // the root view itself.
        return (EditPhotoActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_photo_activity, null, false, component);
    }

}
