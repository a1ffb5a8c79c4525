/*
 * Binds one user card: the user's image list goes to the avatar, along with a liked or unliked
 * icon, the city and an alias-and-age line. Three click targets forward to an item listener
 * together with the current user. Setters OR bits into mDirtyFlags and request a rebind. On a user
 * change or a full pass, executeBindings clears the bits under the lock, reads the user, asks
 * LocationUtils whether that uid is liked and fills the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.google.android.material.imageview.ShapeableImageView;
import com.xbuddyfinder.widget.ratiolayout.widget.RatioCardView;

import java.util.List;

import ui.binding.BindingAdapters;
import callback.ViewClickHandler;
import listener.ItemActionListener;
import app.util.LocationUtils;

public class UserCardBinding
  extends ItemSearchBinding
  implements ViewClickHandler.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds = null;
  private final ImageView mboundView4;
  private final ImageView mboundView5;
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback13;
  /**
   * Bits: 0x1 is the user, 0x2 the listener and 0x4 a full rebind. 0x8 to 0x100 are branch markers
   * set within a single pass. The starting -1 is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  private final RatioCardView mboundView0;
  
  static
  {
    includes = null;
  }
  
  public UserCardBinding(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 6, includes, viewsWithIds));
  }
  
  private UserCardBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 0 tells the base class there are no observable fields to track, which is why
    // onFieldChange returns false.
    super(paramComponent, paramView, 0, (ShapeableImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
    this.avatar.setTag(null);
    this.mboundView0 = ((RatioCardView)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView4 = ((ImageView)paramArrayOfObject[4]);
    this.mboundView4.setTag(null);
    this.mboundView5 = ((ImageView)paramArrayOfObject[5]);
    this.mboundView5.setTag(null);
    this.cityText.setTag(null);
    this.aliasAgeText.setTag(null);
    setRootTag(paramView);
    // Numbers match the onClick cases: 1 is the card root, 2 the image in slot 4 and 3 the like
    // icon in slot 5.
    this.mCallback11 = new ViewClickHandler(this, 1);
    this.mCallback12 = new ViewClickHandler(this, 3);
    this.mCallback13 = new ViewClickHandler(this, 2);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final void onClick(int paramInt, View paramView)
  {
    XBuddyUser localXBuddyUser;
    ItemActionListener localObject;
    // Each case reads the user and listener at click time. With no listener the click is dropped,
    // but a null user is still passed on.
    switch (paramInt)
    {
    case 1: 
      localXBuddyUser = this.mUser;
      localObject = this.mViewModel;
      if (localObject != null) {
        localObject.onItemClick(paramView, localXBuddyUser);
      }
      return;
    case 2: 
      localXBuddyUser = this.mUser;
      localObject = this.mViewModel;
      if (localObject != null) {
        localObject.onImageClick(paramView, localXBuddyUser);
      }
      return;
    case 3: 
      localXBuddyUser = this.mUser;
      localObject = this.mViewModel;
      if (localObject != null) {
        // Every like click passes the red like icon, whatever icon the card shows at that moment.
        localObject.onLikeClick(paramView, localXBuddyUser, R.mipmap.icon_like_profile_red);
      }
      return;
    default: 
      return;
    }
  }
  
  @Override
  public void setViewModel(ItemActionListener paramItemActionListener)
  {
    this.mViewModel = paramItemActionListener;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  
  @Override
  public void setUser(XBuddyUser paramXBuddyUser)
  {
    this.mUser = paramXBuddyUser;
    synchronized (this)
    {
      // Bit 0x1 falls in mask 0x5, so a new user refreshes the avatar, like icon, city and alias
      // line but not the listeners.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs. 0x4 is in mask 0x5 and is the listener bit, so one pass sets
      // every view.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    XBuddyUser localXBuddyUser = this.mUser;
    int j = 0;
    String str1 = null;
    long l2 = l1 & 0x5;
    List<ImageData> localList;
    boolean bool2;
    int i;
    if (l2 != 0L)
    {
      long l3;
      // A null user gives uid 0 and a null image list, so the like lookup runs for uid 0.
      if (localXBuddyUser != null)
      {
        l3 = localXBuddyUser.getXb_uid();
        localList = localXBuddyUser.getXb_imageArray();
      }
      else
      {
        l3 = 0L;
        localList = null;
      }
      if (localXBuddyUser == null) {
        bool2 = true;
      } else {
        bool2 = false;
      }
      if (l2 != 0L)
      {
        // A null user marks 0x10 and 0x100. Otherwise 0x8 makes the city be fetched and 0x80 makes
        // the alias line be built.
        if (bool2) {
          l1 = l1 | 0x10L | 0x100L;
        } else {
          l1 = l1 | 0x8L | 0x80L;
        }
      }
      boolean bool3 = LocationUtils.isLiked(l3);
      if ((l1 & 0x5) != 0L) {
        l1 |= bool3 ? 0x40L : 0x20L;
      }
      // A liked user gets the red icon and any other user the plain one. Outside a user or full
      // pass, i stays 0.
      i = bool3 ? R.mipmap.icon_like_profile_red : R.mipmap.icon_like_profile;
    }
    else
    {
      localList = null;
      i = 0;
      bool2 = false;
    }
    String str2;
    if ((l1 & 0x80) != 0L)
    {
      String str3;
      if (localXBuddyUser != null)
      {
        str3 = localXBuddyUser.getXb_alias();
        j = localXBuddyUser.getAge();
      }
      else
      {
        str3 = null;
      }
      // Joins the alias and age with a comma and a space: alias A with age 30 gives "A, 30".
      String str4 = str3 + ", ";
      str2 = str4 + j;
    }
    else
    {
      str2 = null;
    }
    String str5 = (l1 & 0x8) != 0L && localXBuddyUser != null ? localXBuddyUser.getXb_city() : null;
    long l4 = l1 & 0x5;
    String str6;
    if (l4 != 0L)
    {
      // A null user clears both texts to empty strings rather than null.
      str1 = bool2 ? "" : str5;
      str6 = bool2 ? "" : str2;
    }
    else
    {
      str6 = null;
    }
    // One mask guards all four view updates, so the avatar, icon, city and alias line always
    // change together.
    if (l4 != 0L)
    {
      BindingAdapters.bindImageList(this.avatar, localList, null, 0, false, null);
      BindingAdapters.bindImageRes(this.mboundView5, i);
      TextViewBindingAdapter.setText(this.cityText, str1);
      TextViewBindingAdapter.setText(this.aliasAgeText, str6);
    }
    // Click listeners are attached only on a full pass. They read user and listener at click time,
    // so setViewModel needs no listener rebind and never touches the 0x5 views.
    if ((l1 & 0x4) != 0L)
    {
      this.mboundView0.setOnClickListener(this.mCallback11);
      this.mboundView4.setOnClickListener(this.mCallback13);
      this.mboundView5.setOnClickListener(this.mCallback12);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, which tells the caller the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setViewModel((ItemActionListener) variable);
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
