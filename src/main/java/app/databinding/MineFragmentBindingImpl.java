/*
 * Binds one profile card from three variables and reacts to changes in each. Setters and
 * observable callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of the bits and computes each value only under the mask of its inputs. It adds
 * branch bits for the verification state and for null likes or visitors values, then writes only
 * the views whose mask matched. The presenter is observed in registration slot 0, and its likes
 * and visitors fields in slots 1 and 2, re-registered on each pass that touches them. Clicks reach
 * onClick through nine ViewClickHandler callbacks, each with its own source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ViewClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.DiscoverViewModel;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserListAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

/**
 * Binds one profile card: user text and badges come from the user, the liked and visited counts
 * come from the presenter's observable fields, and nine click targets forward to the listener.
 * Dirty bits are 0x01 presenter, 0x02 likes, 0x04 visitors, 0x08 user, 0x10 listener and 0x20 full
 * rebind; 0x40 to 0x800 are branch bits set only inside executeBindings.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding implements ViewClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null and maps only this layout's own
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * One of nine click callbacks. All are created in the constructor with this binding as the
     * callback and a fixed source id that selects the case in onClick.
     */
    private final View.OnClickListener visitorsClick;
    private final View.OnClickListener reportClick;
    /**
     * Shows the user's image list and is click source 1.
     */
    private final ShapeableImageView avatarImage;
    private final View.OnClickListener chatClick;
    private final View.OnClickListener moreClick;
    private final View.OnClickListener rootClick;
    private final View.OnClickListener giftClick;
    /**
     * Like the gift, report, more, message and visitors layouts, this one receives only a click
     * listener and no data.
     */
    private final LinearLayoutCompat chatLayout;
    /**
     * Shows the alias and age joined by a comma, rebuilt whenever the user bit or the full-rebind
     * bit is set.
     */
    private final TextView profileInfoText;
    private final View.OnClickListener messageClick;
    private final View.OnClickListener avatarClick;
    /**
     * Its visibility follows the user's numeric verification state, and it is click source 6.
     */
    private final LinearLayoutCompat likesLayout;
    /**
     * Visible when the user's isVip is true; the root layout takes the opposite value.
     */
    private final ImageView vipIcon;
    /**
     * Shows the visitors sentence, or an empty string when the visitors value is null.
     */
    private final TextView visitedText;
    /**
     * Shows the user's verified badge.
     */
    private final ImageView verifiedIcon;
    private final LinearLayoutCompat visitorsLayout;
    private final View.OnClickListener likesClick;
    /**
     * Shows the likes sentence, or an empty string when the likes value is null.
     */
    private final TextView likedText;
    private final LinearLayoutCompat reportLayout;
    private final LinearLayoutCompat giftLayout;
    /**
     * Held only so that its tag can be cleared; no binding writes to it.
     */
    private final NestedScrollView scrollView;
    private final LinearLayoutCompat moreLayout;
    private final LinearLayoutCompat messageLayout;
    /**
     * Shared by the setters, the observable callbacks and executeBindings, so every read and write
     * of it happens inside synchronized(this).
     */
    private long dirtyFlags;

    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen views are mapped by index. Index 15 comes from the id table below and the rest
        // come from tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the presenter, 1 the likes field and 2 the visitors
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayoutCompat) bindings[6], (LinearLayout) bindings[15], (View) bindings[6]
        );
        // invalidateAll at the end of the constructor overwrites this, leaving only the full-rebind
        // bit set.
        this.dirtyFlags = -1L;
        // mapBindings needed the tags only to find each view; they are cleared once the view is
        // held in a field.
        this.rootLayout.setTag(null);
        // Index 0 is the scroll view. The other indices do not follow field order: 1 avatar, 2
        // report, 3 profile text, 4 VIP icon, 5 verified icon, 7 more, 8 visited text, 9 message,
        // 10 liked text, 11 likes, 12 visitors, 13 chat, 14 gift.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.likedText = (TextView) bindings[10];
        this.likedText.setTag(null);
        this.likesLayout = (LinearLayoutCompat) bindings[11];
        this.likesLayout.setTag(null);
        this.visitorsLayout = (LinearLayoutCompat) bindings[12];
        this.visitorsLayout.setTag(null);
        this.chatLayout = (LinearLayoutCompat) bindings[13];
        this.chatLayout.setTag(null);
        this.giftLayout = (LinearLayoutCompat) bindings[14];
        this.giftLayout.setTag(null);
        this.reportLayout = (LinearLayoutCompat) bindings[2];
        this.reportLayout.setTag(null);
        this.profileInfoText = (TextView) bindings[3];
        this.profileInfoText.setTag(null);
        this.vipIcon = (ImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.verifiedIcon = (ImageView) bindings[5];
        this.verifiedIcon.setTag(null);
        this.moreLayout = (LinearLayoutCompat) bindings[7];
        this.moreLayout.setTag(null);
        this.visitedText = (TextView) bindings[8];
        this.visitedText.setTag(null);
        this.messageLayout = (LinearLayoutCompat) bindings[9];
        this.messageLayout.setTag(null);
        // setRootTag stores this binding on the root view so that the view can later be mapped
        // back to it.
        setRootTag(root);

        // Each callback carries a source id that onClick switches on: 1 avatar, 2 report, 3 root,
        // 4 more, 5 message, 6 likes, 7 visitors, 8 chat, 9 gift.
        this.visitorsClick = new ViewClickHandler(this, 7);
        this.reportClick = new ViewClickHandler(this, 2);
        this.chatClick = new ViewClickHandler(this, 8);
        this.moreClick = new ViewClickHandler(this, 4);
        this.rootClick = new ViewClickHandler(this, 3);
        this.giftClick = new ViewClickHandler(this, 9);
        this.messageClick = new ViewClickHandler(this, 5);
        this.avatarClick = new ViewClickHandler(this, 1);
        this.likesClick = new ViewClickHandler(this, 6);
        // Bit 0x20 is in every mask in executeBindings, so the first pass binds everything,
        // including the click listeners.
        invalidateAll();
    }

    static {
        // Only the top view is found by id rather than by tag, and it is placed at index 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.topView, 15);
    }

    /**
     * Field id 0 means the whole presenter changed and forces a presenter rebind. Ids 38 and 41
     * only dirty the visitors text and the likes text. Returning false ignores any other property.
     */
    private boolean onChangeViewModel(DiscoverViewModel ModelFields, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x01 belongs to both the 0x23 and 0x25 masks, so a new presenter value
                    // recomputes both the liked and the visited texts and re-registers both
                    // fields.
                    this.dirtyFlags |= 0x01L;
                }
                return true;
            case BR.visitors:
                synchronized (this) {
                    // 0x04 reaches the visitors block but not the likes block, so only the visited
                    // text changes.
                    this.dirtyFlags |= 0x04L;
                }
                return true;
            case BR.youLike:
                synchronized (this) {
                    // 0x02 reaches the likes block only, so only the liked text changes.
                    this.dirtyFlags |= 0x02L;
                }
                return true;
        }
        // A false return tells the base class that nothing relevant changed, so no rebind is
        // requested.
        return false;
    }

    /**
     * Only a whole-value change (field id 0) is handled, which rebuilds the visitors text.
     */
    private boolean onChangeVisitors(ObservableField<PageListBean<XBuddyUser>> VisitorModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // This is the same bit a visitors property change on the presenter sets, so
                    // both paths rebuild the visited text.
                    this.dirtyFlags |= 0x04L;
                }
                return true;
        }
        return false;
    }

    /**
     * Only a whole-value change (field id 0) is handled, which rebuilds the liked text.
     */
    private boolean onChangeLikes(ObservableField<PageListBean<XBuddyUser>> LikeModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // This is the same bit a youLike property change on the presenter sets, so
                    // both paths rebuild the liked text.
                    this.dirtyFlags |= 0x02L;
                }
                return true;
        }
        return false;
    }

    /**
     * True while any bit is set, including the listener bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId follows the registration slots used in setPresenter and executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in setPresenter, and slots 1 and 2 only inside executeBindings, so
        // likes and visitors changes arrive only after a pass has read those fields from a
        // presenter.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DiscoverViewModel) object, fieldId);
            case 1:
                return onChangeLikes((ObservableField<PageListBean<XBuddyUser>>) object, fieldId);
            case 2:
                return onChangeVisitors((ObservableField<PageListBean<XBuddyUser>>) object, fieldId);
        }
        // An unknown slot is ignored and requests no rebind.
        return false;
    }

    /**
     * The report and visitors targets both call onActionClick, and the chat and message targets
     * both call onMessageClick. A click with no listener set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // An id outside 1 to 9 matches no case and does nothing.
        switch (sourceId) {
            // Source 7 is the visitors layout.
            case 7: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onActionClick();
                }
                break;
            }
            // Source 2 is the report layout.
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onActionClick();
                }
                break;
            }
            // Source 8 is the chat layout.
            case 8: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMessageClick();
                }
                break;
            }
            // Source 4 is the more layout.
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMoreClick();
                }
                break;
            }
            // Source 3 is the root layout, which is visible only for users who are not VIP.
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRootClick();
                }
                break;
            }
            // Source 9 is the gift layout.
            case 9: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onGiftClick();
                }
                break;
            }
            // Source 5 is the message layout.
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMessageClick();
                }
                break;
            }
            // Source 1 is the avatar image.
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAvatarClick();
                }
                break;
            }
            // Source 6 is the likes layout, which is hidden when the verification state is neither
            // 0 nor 3.
            case 6: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLikesClick();
                }
                break;
            }
        }
    }

    /**
     * The listener field is read at click time, so a new listener takes effect without
     * re-attaching the click callbacks.
     */
    @Override
    public void setListener(UserListAdapter.Listener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x10 is in none of the masks that executeBindings tests, so the pass this
            // requests writes no view and only clears the bit.
            this.dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the listener variable changed.
        notifyPropertyChanged(BR.listener);
        // requestRebind schedules a pass instead of binding at once, so several setters called in
        // a row share one executeBindings run.
        super.requestRebind();
    }

    /**
     * Sets 0x08, which rebuilds the name line, badges, avatar and likes visibility.
     */
    @Override
    public void setUser(XBuddyUser user) {
        this.user = user;
        synchronized (this) {
            // 0x08 is tested only through the 0x28 masks, so a user change leaves the liked and
            // visited texts as they were.
            this.dirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setPresenter(DiscoverViewModel presenter) {
        // Registering before the field is assigned moves observation from the old presenter to the
        // new one. A null presenter just stops observation.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // 0x01 feeds the 0x23 and 0x25 masks, which re-read the likes and visitors fields from
            // the new presenter and re-register slots 1 and 2.
            this.dirtyFlags |= 0x01L;
        }
        // The property id is viewModel, the same id that setVariable routes to setPresenter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so any other pending bits are replaced by the full-rebind bit,
     * which covers them all.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets a bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local keeps its default when its block is skipped. Views are written only under the
        // same mask that computed their value, so a default never reaches a view.
        boolean likesVisible = false;
        List<ImageData> userXbImageArray = null;
        boolean userVip = false;
        boolean userVerified = false;
        java.lang.String userXbAliasPre2UserAgeString = null;
        // user and presenter are read once into locals, so the whole pass works from one snapshot
        // even if a setter runs meanwhile.
        XBuddyUser user = this.user;
        java.lang.String stringOfTotalArmUserGetXbTotalCP = null;
        java.lang.Integer UserXbVerified = null;
        int userAgeValue = 0;
        int VerifyState = 0;
        boolean verifiedBoo = false;
        DiscoverViewModel presenter = this.presenter;

        ObservableField<PageListBean<XBuddyUser>> VisitorArmJavaLangObjectOrNull = null;
        PageListBean<XBuddyUser> VisitorJavaLangObjectOrNull = null;

        PageListBean<XBuddyUser> Like = null;
        ObservableField<PageListBean<XBuddyUser>> LikesArmJavaLangObjectOrNull = null;

        boolean userVipFlag = false;
        java.lang.String UserAge = null;

        boolean StringOfArmUserGetXbTotalCP = false;
        java.lang.String conditionalExpressionOfStringOfLikesJavaLangObjectNullLikeJavaLangObjectNull = null;
        boolean stringOfVisitorJavaLangObjectNull = false;


        // 0x28 is the user bit 0x08 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {


            // With no user, every value keeps its default: alias null, age 0, no images and no
            // badges.
            if (user != null) {
                // read user.xbAlias
                userXbAliasPre2UserAgeString = user.getXb_alias();
                // read user.age
                userAgeValue = user.getAge();
                // read user.xbImageArray
                userXbImageArray = user.getXb_imageArray();
                // read user.vip
                userVip = user.isVip();
                // read user.verified
                userVerified = user.isVerified();
                // read user.xbVerified
                UserXbVerified = user.getXb_verified();
            }

            // read user.vip ? false : true
            userVipFlag = !userVip;

            // A null state unboxes to 0, so a user without a verification state counts as state 0
            // and shows the likes layout.
            VerifyState = ViewDataBinding.safeUnbox(UserXbVerified);

            // Concatenation prints a null alias as "null". Alias "a1" and age 25 give "a1, 25".
            java.lang.String StringOfUserGetAgePre = userXbAliasPre2UserAgeString + ", ";
            // read user.xbAlias + ", " + user.age
            UserAge = StringOfUserGetAgePre + userAgeValue;

            // read verifyState == 3
            verifiedBoo = VerifyState == 3;
            // Bit 0x80 marks state 3 and bit 0x40 any other state. The 0x40 branch below works out
            // visibility for the other states.
            if ((dirtyFlags & 0x28L) != 0) {
                if (verifiedBoo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

        }



        // 0x27 covers a presenter, likes, visitors or full-rebind change.
        if ((dirtyFlags & 0x27L) != 0) {


                // 0x23 is presenter 0x01, likes 0x02 and full rebind 0x20.
                if ((dirtyFlags & 0x23L) != 0) {

                    // read presenter.likes
                    if (presenter != null) {
                        // With no presenter the likes field stays null, which also clears
                        // registration slot 1.
                        LikesArmJavaLangObjectOrNull = presenter.getYouLikeList();
                    }
                    // Re-registering slot 1 on each pass follows whatever likes field the
                    // presenter holds now. A null field stops observation.
                    updateRegistration(1, LikesArmJavaLangObjectOrNull);


                    if (LikesArmJavaLangObjectOrNull != null) {
                        // Like stays null when either the field or its value is null; both cases
                        // lead to an empty liked text.
                        Like = LikesArmJavaLangObjectOrNull.get();
                    }
                    // read presenter.likes.get() != null
                    StringOfArmUserGetXbTotalCP = (Like != null);
                    if ((dirtyFlags & 0x23L) != 0) {
                        if (StringOfArmUserGetXbTotalCP) {
                            // 0x200 marks a non-null likes value, which lets the sentence be built
                            // further down.
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }

                }

                // 0x25 is presenter 0x01, visitors 0x04 and full rebind 0x20.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read presenter.visitors
                    if (presenter != null) {
                        // With no presenter the visitors field stays null, which clears
                        // registration slot 2.
                        VisitorArmJavaLangObjectOrNull = presenter.getVisitorList();
                    }
                    // Re-registering slot 2 on each pass follows whatever visitors field the
                    // presenter holds now. A null field stops observation.
                    updateRegistration(2, VisitorArmJavaLangObjectOrNull);


                    if (VisitorArmJavaLangObjectOrNull != null) {
                        // The visitors value stays null when either the field or its value is
                        // null; both cases lead to an empty visited text.
                        VisitorJavaLangObjectOrNull = VisitorArmJavaLangObjectOrNull.get();
                    }
                    // read presenter.visitors.get() != null
                    stringOfVisitorJavaLangObjectNull = (VisitorJavaLangObjectOrNull != null);
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (stringOfVisitorJavaLangObjectNull) {
                            // 0x800 marks a non-null visitors value and gates building the
                            // sentence.
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }

                }


        }

            // read presenter.visitors.total
            if ((dirtyFlags & 0x800L) != 0) {
                // A total of 12 gives "12 people visited you". This is reached only when the
                // visitors value is non-null (bit 0x800).
                stringOfTotalArmUserGetXbTotalCP = String.valueOf(VisitorJavaLangObjectOrNull != null ? VisitorJavaLangObjectOrNull.getXb_total() : null) + " people visited you";

            }

            // likes layout is shown for verification state 0 or 3
            if ((dirtyFlags & 0x40L) != 0) {
                // State 0 gives true here; state 1 or 2 gives false and stays false at the 0x28
                // step. State 3 never reaches this line, since its pass sets 0x80 rather than
                // 0x40.
                likesVisible = VerifyState == 0;
            }

        if ((dirtyFlags & 0x200L) != 0) {
            // A total of 4 gives "you liked 4 people". Bit 0x200 is set only when the likes value
            // is non-null.
            java.lang.String stringOfLikesArmUserGetXbTotalCP = "you liked " + String.valueOf(Like != null ? Like.getXb_total() : null);

            // Appending the last word completes the sentence, which the 0x23 step then keeps or
            // blanks.
            conditionalExpressionOfStringOfLikesJavaLangObjectNullLikeJavaLangObjectNull = stringOfLikesArmUserGetXbTotalCP + " people";

        }

            // This must run after the 0x40 branch: state 3 forces visibility on, and any other
            // state keeps the state-0 test.
            if ((dirtyFlags & 0x28L) != 0) {
                likesVisible = verifiedBoo ? true : likesVisible;
            }

            // read presenter.likes.get() != null
            if ((dirtyFlags & 0x23L) != 0) {
                // A null likes value turns the text into an empty string rather than keeping an
                // old count.
                conditionalExpressionOfStringOfLikesJavaLangObjectNullLikeJavaLangObjectNull = StringOfArmUserGetXbTotalCP ? conditionalExpressionOfStringOfLikesJavaLangObjectNullLikeJavaLangObjectNull : "";
            }

            if ((dirtyFlags & 0x25L) != 0) {
                // A null visitors value turns the text into an empty string rather than keeping an
                // old count.
                stringOfTotalArmUserGetXbTotalCP = stringOfVisitorJavaLangObjectNull ? stringOfTotalArmUserGetXbTotalCP : "";
            }


        // The user views are written together, once per pass that saw the user bit or the
        // full-rebind bit.
        if ((dirtyFlags & 0x28L) != 0) {
            // The root layout is shown only for users who are not VIP.
            BindingAdapters.bindVisible(this.rootLayout, userVipFlag);
            // The avatar gets the whole image list; the other adapter arguments are fixed at null,
            // 0, false and null.
            BindingAdapters.bindImageList(this.avatarImage, userXbImageArray, null, 0, false, null);
            BindingAdapters.bindVisible(this.likesLayout, likesVisible);
            // Rebuilt on every user change, even when only a badge differs.
            TextViewBindingAdapter.setText(this.profileInfoText, UserAge);
            // The VIP icon and the root layout always take opposite visibility, since one uses
            // userVip and the other its negation.
            BindingAdapters.bindVisible(this.vipIcon, userVip);
            // Follows isVerified, not the numeric state that drives the likes layout.
            BindingAdapters.bindVisible(this.verifiedIcon, userVerified);
        }
        // Listeners are attached only on a full rebind. The callbacks are final, so later passes
        // have nothing to change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClick);
            this.avatarImage.setOnClickListener(this.avatarClick);
            this.likesLayout.setOnClickListener(this.likesClick);
            this.visitorsLayout.setOnClickListener(this.visitorsClick);
            this.chatLayout.setOnClickListener(this.chatClick);
            this.giftLayout.setOnClickListener(this.giftClick);
            this.reportLayout.setOnClickListener(this.reportClick);
            this.moreLayout.setOnClickListener(this.moreClick);
            this.messageLayout.setOnClickListener(this.messageClick);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Reached through bits 0x01, 0x02 or 0x20; a change to the visitors field alone does
            // not touch this text.
            TextViewBindingAdapter.setText(this.likedText, conditionalExpressionOfStringOfLikesJavaLangObjectNullLikeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Reached through bits 0x01, 0x04 or 0x20; a change to the likes field alone leaves
            // this text as it was.
            TextViewBindingAdapter.setText(this.visitedText, stringOfTotalArmUserGetXbTotalCP);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids go to their setter, which marks its bit and requests a rebind. Any other id
        // returns false, so the caller knows this binding has no such variable.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((UserListAdapter.Listener) variable);
        }
        else if (BR.user == variableId) {
            setUser((XBuddyUser) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
