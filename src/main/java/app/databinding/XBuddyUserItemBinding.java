/*
 * Binds one user card. Each setter, for the user, the loading flag or the click listener, stores
 * its value, sets a dirty bit and requests a rebind, and executeBindings later turns the collected
 * bits into updates. The alias text, the location line and the icon on profileImage follow the
 * user bit. The image list follows user or loading changes, and the info panel's visibility
 * follows loading. Clicks on the card, likeButton and profileImage come back through onClick,
 * which forwards each one to the item listener or to the shared ItemActionListener.clickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickHandler;
import listener.ItemActionListener;
import app.util.LocationUtils;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.google.android.material.imageview.ShapeableImageView;
import com.xbuddyfinder.widget.ratiolayout.widget.RatioFrameLayout;

import java.util.List;

import ui.binding.BindingAdapters;
import ui.binding.ProfileQuestions;

/**
 * Item binding with no id map, so all seven views are found through binding tags. Clicks go
 * through ViewClickHandler and come back to onClick with a source id.
 */
public class XBuddyUserItemBinding extends ItemLinksBinding implements ViewClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex = null;
    // Dirty bits: 1 user, 2 isLoading, 4 clickListener, 8 initial bind.
    private long dirtyFlags = -1;
    private final RatioFrameLayout ratioLayout;
    private final LinearLayout infoLayout;
    private final ImageView likeButton;
    private final ImageView profileImage;
    private final View.OnClickListener profileListener;
    private final View.OnClickListener cardListener;
    private final View.OnClickListener likeListener;

    public XBuddyUserItemBinding(DataBindingComponent bindingComponent, View view) {
        // Slot order: 0 is the card root, 1 the image, 2 the info panel, 3 the location text, 4
        // the alias text, 5 likeButton and 6 profileImage.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdIndex));
    }

    private XBuddyUserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[4], (ShapeableImageView) bindings[1], (TextView) bindings[3]);
        this.aliasText.setTag(null);
        this.imageView.setTag(null);
        this.ratioLayout = (RatioFrameLayout) bindings[0];
        this.ratioLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.likeButton = (ImageView) bindings[5];
        this.likeButton.setTag(null);
        this.profileImage = (ImageView) bindings[6];
        this.profileImage.setTag(null);
        this.locationText.setTag(null);
        setRootTag(view);
        // Each handler carries the source id that onClick switches on: 3 for profileImage, 1 for
        // the card root and 2 for likeButton.
        this.profileListener = new ViewClickHandler(this, 3);
        this.cardListener = new ViewClickHandler(this, 1);
        this.likeListener = new ViewClickHandler(this, 2);
        // This sets only bit 8, which every masked branch below includes, so the first pass binds
        // text, images, visibility and click listeners together.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(XBuddyUser user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Setters that run after this point set fresh bits, which the next pass picks up.
            this.dirtyFlags = 0L;
        }
        XBuddyUser user = this.user;
        Boolean loading = this.isLoading;
        String nameText;
        boolean showInfo;
        boolean userMissing;
        int likeIcon;
        List images;
        // 0xb covers bits 1, 2 and 8. If none of them is set, every derived value keeps its
        // default and no branch below does anything.
        if ((flags & 0xbL) != 0L) {
            long userFlags = flags & 9L;
            if (userFlags != 0L) {
                String alias;
                int age;
                long uid;
                if (user != null) {
                    alias = user.getXb_alias();
                    age = user.getAge();
                    uid = user.getXb_uid();
                } else {
                    uid = 0L;
                    alias = null;
                    age = 0;
                }
                // Bit 0x20 marks a missing user and bit 0x10 a present one. Only 0x10 is tested
                // later, where it gates the location computation.
                userMissing = user == null;
                if (userFlags != 0L) {
                    if (userMissing) {
                        flags |= 0x20L;
                    } else {
                        flags |= 0x10L;
                    }
                }
                // Example: alias "abc" and age 30 produce "abc (", then "abc (30", then "abc
                // (30)". With no user, the null alias and age 0 produce "null (0)".
                String prefix = alias + " (";
                // The uid is 0 when the user is null. A true result from isLiked picks the red
                // icon.
                boolean liked = LocationUtils.isLiked(uid);
                if ((flags & 9L) != 0L) {
                    flags |= liked ? 128L : 64L;
                }
                String withAge = prefix + age;
                likeIcon = liked ? R.mipmap.icon_like_profile_red : R.mipmap.icon_like_profile;
                nameText = withAge + ")";
            } else {
                nameText = null;
                likeIcon = 0;
                userMissing = false;
            }
            images = user != null ? user.getXb_imageArray() : null;
            if ((flags & 0xaL) != 0L) {
                // safeUnbox turns null into false, so a null isLoading gives showInfo true.
                // showInfo is computed only when bit 2 or bit 8 is set.
                showInfo = !ViewDataBinding.safeUnbox(loading);
            } else {
                showInfo = false;
            }
        } else {
            nameText = null;
            images = null;
            likeIcon = 0;
            userMissing = false;
            showInfo = false;
        }
        // Bit 0x10 is only set above when a user is present.
        String locationValue;
        // This runs only when a user is present, and missing coordinates unbox to 0.0. Example: a
        // summary "S" and a distance "D" produce "S · D". formatDistance receives latitude first,
        // then longitude.
        if ((0x10L & flags) != 0L) {
            Double longitude;
            Double latitude;
            if (user != null) {
                longitude = user.getXb_longitude();
                latitude = user.getXb_latitude();
            } else {
                longitude = null;
                latitude = null;
            }
            String summary = ProfileQuestions.formatLocationDiff(user);
            double lon = ViewDataBinding.safeUnbox(longitude);
            double lat = ViewDataBinding.safeUnbox(latitude);
            String withSeparator = summary + " \u00b7 ";
            locationValue = withSeparator + LocationUtils.formatDistance(lat, lon);
        } else {
            locationValue = null;
        }
        long textFlags = flags & 9L;
        // With no user, locationText gets an empty string rather than null.
        String locationLine = textFlags != 0L ? (userMissing ? "" : locationValue) : null;
        if (textFlags != 0L) {
            // locationText gets the summary-and-distance line; aliasText gets the "alias (age)"
            // text.
            TextViewBindingAdapter.setText(this.locationText, locationLine);
            BindingAdapters.bindImageRes(this.profileImage, likeIcon);
            TextViewBindingAdapter.setText(this.aliasText, nameText);
        }
        if ((0xbL & flags) != 0L) {
            // bindImageList receives the image list, the loading flag and the fixed arguments 0,
            // false and null whenever bit 1, 2 or 8 is set.
            BindingAdapters.bindImageList(this.imageView, images, loading, 0, false, null);
        }
        if ((8L & flags) != 0L) {
            // The listeners are attached only on bit 8, meaning after construction or after
            // invalidateAll. setClickListener needs no reattachment because onClick reads the
            // clickListener field at click time.
            this.ratioLayout.setOnClickListener(this.cardListener);
            this.likeButton.setOnClickListener(this.likeListener);
            this.profileImage.setOnClickListener(this.profileListener);
        }
        if ((flags & 0xaL) != 0L) {
            BindingAdapters.bindVisible(this.infoLayout, showInfo);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 (the card root) forwards to the listener from setClickListener, and nothing
        // happens while that listener is null.
        if (sourceId == 1) {
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        } else if (sourceId == 2) {
            // Source 2 comes from likeButton and calls the shared handler's onImageClick with the
            // current user, which may be null.
            XBuddyUser xBuddyUser = this.user;
            ItemActionListener handler = ItemActionListener.clickHandler;
            if (handler != null) {
                handler.onImageClick(view, xBuddyUser);
            }
        } else if (sourceId == 3) {
            // Source 3 comes from profileImage and calls onLikeClick with the red like icon id.
            // Both shared-handler branches do nothing while clickHandler is null.
            XBuddyUser xBuddyUser = this.user;
            ItemActionListener handler = ItemActionListener.clickHandler;
            if (handler != null) {
                handler.onLikeClick(view, xBuddyUser, R.mipmap.icon_like_profile_red);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException, and an unknown id returns false
        // without changing anything.
        if (BR.user == variableId) {
            setUser((XBuddyUser) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
