/*
 * Binds a seven-view layout that shows two users' photos, a composed "likes you" sentence and two
 * clickable views, and forwards those clicks to a listener. Each of the three setters stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later clears the bits
 * and redraws only the views that depend on the changed values. Both click listeners route into
 * onClick, which reads the current listener and target user at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.LikeMeBillDialog;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import ui.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickHandler;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class LikeMeItemBinding extends DialogLikeMeBillingBinding implements ViewClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final ImageView avatarImage;
    private final ShapeableImageView photoOne;
    private final ShapeableImageView photoTwo;
    private final TextView aliasText;
    private final Button subscribeButton;
    private final TextView likeMessage;

    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener actionClickListener;

    public LikeMeItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a seven-slot array with no includes and no id map: slot 0 is the root
        // and slots 1 to 6 are the tagged child views cast below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LikeMeItemBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // The 0 is the count of observable fields this binding registers, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, view, 0, (ConstraintLayout) objectArray[0]);

        this.root.setTag(null);

        this.avatarImage = (ImageView) objectArray[1];
        this.avatarImage.setTag(null);
        this.photoOne = (ShapeableImageView) objectArray[2];
        this.photoOne.setTag(null);
        this.photoTwo = (ShapeableImageView) objectArray[3];
        this.photoTwo.setTag(null);
        this.aliasText = (TextView) objectArray[4];
        this.aliasText.setTag(null);
        this.subscribeButton = (Button) objectArray[5];
        this.subscribeButton.setTag(null);
        this.likeMessage = (TextView) objectArray[6];
        this.likeMessage.setTag(null);

        setRootTag(view);

        // 1 and 2 are the sourceId values that onClick switches on.
        this.cardClickListener = new ViewClickHandler(this, 1);
        this.actionClickListener = new ViewClickHandler(this, 2);

        // Sets bit 8, which both masks 9 and 10 in executeBindings test, so the first pass binds
        // every view even before any setter runs.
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
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId 1 comes from cardClickListener on subscribeButton and sourceId 2 from
        // actionClickListener on likeMessage, as wired at the end of executeBindings.
        switch (sourceId) {
            case 1: {

                XBuddyUser targetUserValue = this.mTargetUser;
                LikeMeBillDialog.ClickProxy viewModel = this.mListener;
                boolean result = false;

                // With no listener set, a click is dropped silently rather than throwing.
                result = viewModel != null;

                if (result) {
                    viewModel.onLikeClick(callbackArg, targetUserValue);
                }
                break;
            }
            case 2: {

                LikeMeBillDialog.ClickProxy viewModel = this.mListener;
                boolean result = false;

                result = viewModel != null;

                if (result) {
                    viewModel.onCloseClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    public void setListener(@Nullable LikeMeBillDialog.ClickProxy listener) {

        this.mListener = listener;
        synchronized (this) {
            // Bit 4 is not tested in executeBindings, because onClick reads mListener when the
            // click happens, so a new listener works without redrawing any view.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setCurrentUser(@Nullable XBuddyUser otherUser) {

        this.mCurrentUser = otherUser;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.currentUser);
        super.requestRebind();
    }

    @Override
    public void setTargetUser(@Nullable XBuddyUser targetUser) {

        this.mTargetUser = targetUser;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.targetUser);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 8 is included in every mask executeBindings tests,
            // so any bits it replaces lose no work.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        XBuddyUser targetUserValue = this.mTargetUser;
        XBuddyUser otherUserValue = this.mCurrentUser;
        List<ImageData> userImageListValue = null;
        Boolean isMember = true;

        String aliasTextValue = null;
        List<ImageData> userImaListValue = null;
        // Mask 9 is the target-user bit plus the all-views bit. With alias "Sam" the text becomes:
        // Sam Likes you too! Enable "See Who Likes You" to Match with Sam.
        if ((dirtyFlags & 9L) != 0L) {

            if (targetUserValue != null) {
                userImaListValue = targetUserValue.getXb_imageArray();
            }
            if (targetUserValue != null) {
                aliasTextValue = targetUserValue.getXb_alias();
            }

            String append = aliasTextValue + " Likes you too! Enable " + "\"See Who Likes You\"" + " to Match with ";
            aliasTextValue = append + aliasTextValue;
        }
        // Mask 10 is the current-user bit plus the all-views bit, so a change to only the target
        // user leaves photoOne untouched.
        if (((dirtyFlags & 10L) != 0) && (otherUserValue != null)) {

            userImageListValue = otherUserValue.getXb_imageArray();
        }
        if ((dirtyFlags & 9L) != 0L) {

            // avatarImage and photoTwo both show the target user's image list, with the member
            // flag fixed at true; only avatarImage passes 20 as the last argument.
            BindingAdapters.bindImageList(this.avatarImage, userImaListValue, isMember, 0, false, 20);
            BindingAdapters.bindImageList(this.photoTwo, userImaListValue, isMember, 0, false, null);
            TextViewBindingAdapter.setText(this.aliasText, aliasTextValue);
        }
        if ((dirtyFlags & 10L) != 0L) {

            // photoOne shows the current user's images and passes null where the target-user calls
            // pass the member flag.
            BindingAdapters.bindImageList(this.photoOne, userImageListValue, null, 0, false, null);
        }
        // Runs on the first bind and whenever the target user changes, after setText, so
        // bindColoredText receives aliasText already holding the composed sentence.
        if ((dirtyFlags & 9L) != 0L) {

            String includeString = "See Who Likes You";
            String colorString = "#905F98";

            // Colours the "See Who Likes You" substring inside the sentence set just above, so it
            // depends on setText having run first in this same pass.
            BindingAdapters.bindColoredText(this.aliasText, colorString, includeString);
            this.subscribeButton.setOnClickListener(this.cardClickListener);
            this.likeMessage.setOnClickListener(this.actionClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than listener, currentUser or targetUser, which
        // lets a caller tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((LikeMeBillDialog.ClickProxy) variable);
        }
        else if (BR.currentUser == variableId) {
            setCurrentUser((XBuddyUser) variable);
        }
        else if (BR.targetUser == variableId) {
            setTargetUser((XBuddyUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
