/*
 * Binds a user detail screen to a UserDetailViewModel and a UserDetailActivity.ClickProxy. setData
 * observes the model as local field 0, and each executeBindings pass registers its preference,
 * user and action-result fields as fields 1 to 3, so their changes reach onFieldChange, set a
 * dirty bit and request a rebind. The bits are 0x1 model, 0x2 preference, 0x4 user, 0x8 action
 * result, 0x10 proxy and 0x20 full invalidate; executeBindings recomputes only the groups whose
 * masks meet the copied bits. Clicks arrive as numbered callbacks from handlers built in the
 * constructor and go to the proxy together with the current user.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SearchPreferenceVo;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserDetailActivity;
import com.xbuddyfinder.widget.banner.Banner;
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout;

import ui.binding.BindingAdapters;
import kotlin.jvm.functions.Function0;
import callbacks.ClickHandler;
import callback.ViewClickHandler;
import kotlin.Unit;
import app.data.flows.Resource;
import app.profile.UserDetailViewModel;
import app.res.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class UserDetailBinding extends UserDetailActivityBinding implements ViewClickHandler.ClickCallback, ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id table, each of the 20 slots in the bindings array is found through a binding tag
     * in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final MultiStatusLayout mStatusLayout;
    private final TextView mSummaryText;
    private final LinearLayout mInfoLayout;
    private final RecyclerView mInterestsView;
    private final LinearLayoutCompat mAttrLayout;
    private final ImageView mAddIcon;
    private final ImageView mMoreIcon;
    private final Banner mBanner;
    private final TextView mAliasText;
    private final ImageView mVipIcon;
    private final ImageView mVerifiedIcon;
    private final TextView mDescText;
    private final TextView mCityText;
    private final TextView mSeekMaleText;
    private final TextView mSeekFemaleText;
    /**
     * Each listener wraps this binding and a fixed id; the id, not the field name, decides which
     * onClick case runs, and the constructor shows which id each field carries.
     */
    private final View.OnClickListener mOnChatClickListener;
    private final View.OnClickListener mOnLikeClickListener;
    private final View.OnClickListener mOnEditClickListener;
    private final Function0<Unit> mItemListener;
    private final View.OnClickListener mOnPreferenceClickListener;
    private final View.OnClickListener mOnBackClickListener;

    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public UserDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observed fields are reserved: 0 the view model, 1 its preference field, 2 its
        // user field and 3 its action-result field, matching the cases of onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            );
        this.cardAvatar.setTag(null);
        this.cardBasic.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStatusLayout = (com.xbuddyfinder.widget.statulayout.MultiStatusLayout) bindings[1];
        this.mStatusLayout.setTag(null);
        this.mSummaryText = (android.widget.TextView) bindings[10];
        this.mSummaryText.setTag(null);
        this.mInfoLayout = (android.widget.LinearLayout) bindings[11];
        this.mInfoLayout.setTag(null);
        this.mInterestsView = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mInterestsView.setTag(null);
        this.mAttrLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.mAttrLayout.setTag(null);
        this.mAddIcon = (android.widget.ImageView) bindings[18];
        this.mAddIcon.setTag(null);
        this.mMoreIcon = (android.widget.ImageView) bindings[19];
        this.mMoreIcon.setTag(null);
        this.mBanner = (com.xbuddyfinder.widget.banner.Banner) bindings[2];
        this.mBanner.setTag(null);
        this.mAliasText = (android.widget.TextView) bindings[3];
        this.mAliasText.setTag(null);
        this.mVipIcon = (android.widget.ImageView) bindings[4];
        this.mVipIcon.setTag(null);
        this.mVerifiedIcon = (android.widget.ImageView) bindings[5];
        this.mVerifiedIcon.setTag(null);
        this.mDescText = (android.widget.TextView) bindings[6];
        this.mDescText.setTag(null);
        this.mCityText = (android.widget.TextView) bindings[7];
        this.mCityText.setTag(null);
        this.mSeekMaleText = (android.widget.TextView) bindings[8];
        this.mSeekMaleText.setTag(null);
        this.mSeekFemaleText = (android.widget.TextView) bindings[9];
        this.mSeekFemaleText.setTag(null);
        this.cardPhotos.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // executeBindings attaches these on a full invalidate: cardPhotos carries id 2 and calls
        // passUser, cardAvatar id 3 and shareUser, cardBasic id 4 and favoriteUser, mAddIcon id 5
        // and closeScreen, and mMoreIcon id 6 and showMoreMenu. mItemListener, with id 1, is
        // handed to bindStatus.
        mOnChatClickListener = new ViewClickHandler(this, 3);
        mOnLikeClickListener = new ViewClickHandler(this, 4);
        mOnEditClickListener = new ViewClickHandler(this, 5);
        mItemListener = new ClickHandler(this, 1);
        mOnPreferenceClickListener = new ViewClickHandler(this, 6);
        mOnBackClickListener = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings contains 0x20, so this one bit recomputes
                // all views, attaches the listeners and reapplies insets.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(UserDetailActivity.ClickProxy ViewModel) {
        // The proxy is read only when a click or retry arrives, so bit 0x10 lies outside every
        // executeBindings mask; the rebind request still runs, but no view is touched for this bit
        // alone.
        this.mDetailViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setData(UserDetailViewModel Data) {
        // Registering the model as local field 0 routes its property notifications to
        // onChangeViewModel, so later changes to its observable properties dirty bits without
        // another setData call.
        updateRegistration(0, Data);
        this.mDetailData = Data;
        synchronized(this) {
            // Bit 0x1 belongs to all three group masks, so a new model refreshes the preference,
            // user and action-result views and re-registers their fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the handler; ids outside 0 to 3 are ignored and return false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UserDetailViewModel) object, fieldId);
            case 1 :
                return onChangeSearchPreferenceLiveData((ObservableField<Resource<SearchPreferenceVo>>) object, fieldId);
            case 2 :
                return onChangeUserLiveData((ObservableField<Resource<XBuddyUser>>) object, fieldId);
            case 3 :
                return onChangeGenderLiveData((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UserDetailViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object notification and dirties the same bit as setData, which
        // refreshes every group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 31 marks the user field, 33 the preference field
        else if (fieldId == BR.userInfo) {
            synchronized(this) {
                    // A change to the model's user property marks the user group, the same bit
                    // that local field 2 uses.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.searchPreference) {
            synchronized(this) {
                    // A preference property change marks the bit of local field 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSearchPreferenceLiveData(ObservableField<Resource<SearchPreferenceVo>> SearchPreferenceLiveData, int fieldId) {
        // Only a whole-value notification counts; calling set() on the field sends id 0 and marks
        // the preference group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLiveData(ObservableField<Resource<XBuddyUser>> UserLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderLiveData(ObservableField<Integer> GenderLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 gates the enabled state of the two cards and the visibility of the
                // attribute layout.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Unit onRetry(int id) {
        // The id argument is ignored. A retry reloads through the proxy, does nothing if no proxy
        // is set, and returns null in place of Unit.
        UserDetailActivity.ClickProxy detailViewModel = mDetailViewModel;
        if (detailViewModel != null) {
            detailViewModel.refreshUserData();
        }
        return null;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Each case number matches an id given to a ViewClickHandler in the constructor. The user
        // actions do nothing unless the proxy, the data, the user field and its resource are all
        // non-null.
        switch(sourceId) {
            // Each user action reads the user at click time through getUserInfo().get(), so it
            // reflects the latest value rather than what the last rebind showed.
            case 2: {
                UserDetailViewModel detailData = mDetailData;
                UserDetailActivity.ClickProxy detailViewModel = mDetailViewModel;
                if (detailViewModel != null && detailData != null) {
                    ObservableField<Resource<XBuddyUser>> detailDataGetUserInfo = detailData.getUserInfo();
                    if (detailDataGetUserInfo != null) {
                        Resource<XBuddyUser> detailDataGetUserInfoValue = detailDataGetUserInfo.get();
                        if (detailDataGetUserInfoValue != null) {
                            detailViewModel.passUser(callbackArg, detailDataGetUserInfoValue.getData());
                        }
                    }
                }
                break;
            }
            case 3: {
                UserDetailViewModel detailData = mDetailData;
                UserDetailActivity.ClickProxy detailViewModel = mDetailViewModel;
                if (detailViewModel != null && detailData != null) {
                    ObservableField<Resource<XBuddyUser>> detailDataGetUserInfo = detailData.getUserInfo();
                    if (detailDataGetUserInfo != null) {
                        Resource<XBuddyUser> detailDataGetUserInfoValue = detailDataGetUserInfo.get();
                        if (detailDataGetUserInfoValue != null) {
                            detailViewModel.shareUser(callbackArg, detailDataGetUserInfoValue.getData());
                        }
                    }
                }
                break;
            }
            case 4: {
                UserDetailViewModel detailData = mDetailData;
                UserDetailActivity.ClickProxy detailViewModel = mDetailViewModel;
                if (detailViewModel != null && detailData != null) {
                    ObservableField<Resource<XBuddyUser>> detailDataGetUserInfo = detailData.getUserInfo();
                    if (detailDataGetUserInfo != null) {
                        Resource<XBuddyUser> detailDataGetUserInfoValue = detailDataGetUserInfo.get();
                        if (detailDataGetUserInfoValue != null) {
                            detailViewModel.favoriteUser(callbackArg, detailDataGetUserInfoValue.getData());
                        }
                    }
                }
                break;
            }
            case 5: {
                // Needs only the proxy, so it works even before setData has been called.
                UserDetailActivity.ClickProxy detailViewModel = mDetailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.closeScreen();
                }
                break;
            }
            case 6: {
                UserDetailViewModel detailData = mDetailData;
                UserDetailActivity.ClickProxy detailViewModel = mDetailViewModel;
                if (detailViewModel != null && detailData != null) {
                    ObservableField<Resource<XBuddyUser>> detailDataGetUserInfo = detailData.getUserInfo();
                    if (detailDataGetUserInfo != null) {
                        Resource<XBuddyUser> detailDataGetUserInfoValue = detailDataGetUserInfo.get();
                        if (detailDataGetUserInfoValue != null) {
                            XBuddyUser detailDataGetUserInfoValueData = detailDataGetUserInfoValue.getData();
                            // The menu also needs the action-result field to exist. safeUnbox
                            // turns a null value in it into 0, and the data from getData() is
                            // passed on even when it is null.
                            ObservableField<Integer> detailDataGetActionResult = detailData.getActionResult();
                            if (detailDataGetActionResult != null) {
                                detailViewModel.showMoreMenu(callbackArg, detailDataGetUserInfoValueData, ViewDataBinding.safeUnbox(detailDataGetActionResult.get()));
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets notifications that arrive during this pass
            // set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailViewModel detailData = mDetailData;
        boolean seekGenderContains157 = false;
        boolean seekGenderContains156 = false;
        Resource detailDataGetUserInfoValue = null;
        XBuddyUser userInfo = null;
        boolean userInfoIsVip = false;
        boolean userInfoIsVerified = false;
        // userInfo.getXb_alias() + "  " + userInfo.getAge()
        java.lang.String userInfoGetXbAliasUserInfoGetAge = null;
        boolean actionResultEquals2 = false;
        boolean actionResultEquals1 = false;
        java.lang.String userInfoGetXbCity = null;
        java.lang.String userInfoGetXbSummary = null;
        java.lang.String userInfoGetXbInterestsIds = null;
        boolean actionResultNotEquals3 = false;
        java.lang.String userInfoGetDesc = null;

        // 0x2f is the union of the three group masks 0x23, 0x25 and 0x29; bit 0x10 is excluded
        // because the proxy drives no view.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<Resource<SearchPreferenceVo>> preference = null;
                if (detailData != null) {
                    preference = detailData.getPreference();
                }
                // Re-registering on each pass follows a replaced preference field, so later set()
                // calls on the current field dirty bit 0x2 through local field 1.
                updateRegistration(1, preference);
                Resource<SearchPreferenceVo> detailDataGetPreferenceValue = null;
                if (preference != null) {
                    detailDataGetPreferenceValue = preference.get();
                }
                SearchPreferenceVo detailDataGetPreferenceValueData = null;
                if (detailDataGetPreferenceValue != null) {
                    detailDataGetPreferenceValueData = detailDataGetPreferenceValue.getData();
                }
                java.lang.String seekGender = null;
                if (detailDataGetPreferenceValueData != null) {
                    seekGender = detailDataGetPreferenceValueData.getXb_seek_gender();
                }
                // These are plain substring tests: "156" drives mSeekMaleText and "157" drives
                // mSeekFemaleText, so a value containing both passes true for both. A null at any
                // level of the preference chain leaves both flags false.
                if (seekGender != null) {
                    seekGenderContains157 = seekGender.contains("157");
                    seekGenderContains156 = seekGender.contains("156");
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<Resource<XBuddyUser>> detailDataGetUserInfo = null;
                if (detailData != null) {
                    detailDataGetUserInfo = detailData.getUserInfo();
                }
                // Registered as local field 2, so user updates mark bit 0x4.
                updateRegistration(2, detailDataGetUserInfo);
                if (detailDataGetUserInfo != null) {
                    detailDataGetUserInfoValue = detailDataGetUserInfo.get();
                }
                if (detailDataGetUserInfoValue != null) {
                    // The Resource is read as a raw type, hence the cast of its data.
                    userInfo = (XBuddyUser) detailDataGetUserInfoValue.getData();
                }
                java.lang.String userInfoGetXbAlias = null;
                // With no user these defaults stand, and the concatenation below yields "null  0"
                // because Java renders a null String as null.
                int userInfoGetAge = 0;
                if (userInfo != null) {
                    userInfoGetDesc = userInfo.getDesc();
                    userInfoGetXbCity = userInfo.getXb_city();
                    userInfoIsVip = userInfo.isVip();
                    userInfoGetXbAlias = userInfo.getXb_alias();
                    userInfoIsVerified = userInfo.isVerified();
                    userInfoGetXbSummary = userInfo.getXb_summary();
                    userInfoGetXbInterestsIds = userInfo.getXb_interests_ids();
                    userInfoGetAge = userInfo.getAge();
                }
                // Two spaces separate alias and age: alias "abc" with age 25 gives "abc  25".
                userInfoGetXbAliasUserInfoGetAge = userInfoGetXbAlias + "  " + userInfoGetAge;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<Integer> detailDataGetActionResult = null;
                if (detailData != null) {
                    detailDataGetActionResult = detailData.getActionResult();
                }
                // Registered as local field 3, whose change callback marks bit 0x8.
                updateRegistration(3, detailDataGetActionResult);
                // safeUnbox maps a missing field or a null value to 0, so equals1 and equals2 are
                // false and notEquals3 is true. For example, a value of 2 gives equals2 true and
                // notEquals3 true, while a value of 3 turns only notEquals3 false.
                int actionResult = ViewDataBinding.safeUnbox(detailDataGetActionResult != null ? detailDataGetActionResult.get() : null);
                actionResultEquals2 = actionResult == 2;
                actionResultEquals1 = actionResult == 1;
                actionResultNotEquals3 = actionResult != 3;
            }
        }
        // bit 0x20 is only set by invalidateAll()
        if ((dirtyFlags & 0x20L) != 0) {
                // These listener fields are final and the selected state is fixed, so they are set
                // only when bit 0x20 is present, not on data updates.
                this.cardAvatar.setOnClickListener(mOnChatClickListener);
                this.cardBasic.setOnClickListener(mOnLikeClickListener);
                // The root gets the fifth inset flag and layoutBottom below gets the third.
                ViewBindingAdapters.applyInsets(this.mRoot, false, false, false, false, true, false, false, false, false, false, false, false, false, false,
                        false, false, false);
                this.mAddIcon.setOnClickListener(mOnEditClickListener);
                this.mMoreIcon.setOnClickListener(mOnPreferenceClickListener);
                // Both seek texts are always marked selected; whether they show is decided in the
                // preference group below.
                BindingAdapters.bindSelected(this.mSeekMaleText, true);
                BindingAdapters.bindSelected(this.mSeekFemaleText, true);
                this.cardPhotos.setOnClickListener(mOnBackClickListener);
                ViewBindingAdapters.applyInsets(this.layoutBottom, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
                        false, false, false);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // An action result of 1 disables cardBasic and 2 disables cardPhotos; any other
                // value, including the 0 from a null, passes false to both. mAttrLayout receives
                // false only for value 3.
                BindingAdapters.bindDisabled(this.cardBasic, actionResultEquals1);
                BindingAdapters.bindVisible(this.mAttrLayout, actionResultNotEquals3);
                BindingAdapters.bindDisabled(this.cardPhotos, actionResultEquals2);
            }
        if ((dirtyFlags & 0x25L) != 0) {
                // bindStatus receives the whole Resource, possibly null, and mItemListener, the
                // handler with id 1. The other calls take the unpacked user fields, which are null
                // or false when there is no user.
                BindingAdapters.bindStatus(this.mStatusLayout, detailDataGetUserInfoValue, mItemListener);
                this.mSummaryText.setText(userInfoGetXbSummary);
                BindingAdapters.bindProfileDetails(this.mInfoLayout, userInfo);
                BindingAdapters.bindFlexTags(this.mInterestsView, userInfoGetXbInterestsIds);
                BindingAdapters.bindBannerImages(this.mBanner, userInfo);
                // The TextViewBindingAdapter setter skips the update when the new text equals the
                // current one.
                TextViewBindingAdapter.setText(this.mAliasText, userInfoGetXbAliasUserInfoGetAge);
                BindingAdapters.bindVisible(this.mVipIcon, userInfoIsVip);
                BindingAdapters.bindVisible(this.mVerifiedIcon, userInfoIsVerified);
                this.mDescText.setText(userInfoGetDesc);
                TextViewBindingAdapter.setText(this.mCityText, userInfoGetXbCity);
            }
        if ((dirtyFlags & 0x23L) != 0) {
                BindingAdapters.bindVisible(this.mSeekMaleText, seekGenderContains156);
                BindingAdapters.bindVisible(this.mSeekFemaleText, seekGenderContains157);
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.listener carries the ClickProxy to setViewModel and BR.viewModel carries the
        // UserDetailViewModel to setData; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setViewModel((UserDetailActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setData((UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
