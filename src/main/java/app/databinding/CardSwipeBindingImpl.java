/*
 * Fills a swipe card from one user object. setUser stores the user, marks bit 0x1 dirty and asks
 * for a rebind; executeBindings later copies the user's photos, alias, age, badges, description
 * and city into the views. The constructor maps the inflated tree into 13 slots, hands the six
 * id-carrying views to the base class and keeps the seven bound views itself. It then calls
 * invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

import java.util.List;

public class CardSwipeBindingImpl extends CardSwipeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids take slots 7 to 12, after the seven bound views in slots 0 to 6. That is why
    // mapBindings is told 13 slots, enough to cover the highest index.
    sViewsWithIds.put(R.id.btnMenu, 7);
    sViewsWithIds.put(R.id.pass, 8);
    sViewsWithIds.put(R.id.chat, 9);
    sViewsWithIds.put(R.id.like, 10);
    sViewsWithIds.put(R.id.left_overlay, 11);
    sViewsWithIds.put(R.id.right_overlay, 12);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView rootCard;
  @NonNull
  private final android.widget.ImageView photoImage;
  @NonNull
  private final android.widget.TextView aliasText;
  @NonNull
  private final android.widget.ImageView vipBadge;
  @NonNull
  private final android.widget.ImageView verifiedBadge;
  @NonNull
  private final android.widget.TextView descText;
  @NonNull
  private final android.widget.TextView cityText;

  public CardSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CardSwipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, which is why onFieldChange has nothing to handle. The
    // casts follow the base constructor's parameter order, not slot order, so chat is slot 9, like
    // is 10 and pass is 8.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.FrameLayout) bindings[12]
        );
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
    this.photoImage = (android.widget.ImageView) bindings[1];
    this.photoImage.setTag(null);
    this.aliasText = (android.widget.TextView) bindings[2];
    this.aliasText.setTag(null);
    this.vipBadge = (android.widget.ImageView) bindings[3];
    this.vipBadge.setTag(null);
    this.verifiedBadge = (android.widget.ImageView) bindings[4];
    this.verifiedBadge.setTag(null);
    this.descText = (android.widget.TextView) bindings[5];
    this.descText.setTag(null);
    this.cityText = (android.widget.TextView) bindings[6];
    this.cityText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Bit 0x1 means the user changed and bit 0x2 means a full redraw. The all-ones start value is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = 0xffffffffffffffffL;

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
  public void setUser(@Nullable XBuddyUser User) {
    this.mUser = User;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners on this binding are notified with id 30, the same id that setVariable routes to
    // setUser.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock. A setUser that arrives during the pass sets
    // its bit again and gets a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List<ImageData> userXbImageArray = null;
    int userAge = 0;
    java.lang.String userXbAlias = null;
    java.lang.String aliasJavaLangStringAge = null;
    boolean userVip = false;
    java.lang.String userDesc = null;
    boolean userVerified = false;
    XBuddyUser user = this.mUser;
    java.lang.String userXbCity = null;

    // Mask 0x3 covers both the user bit and the redraw bit, and either one rereads every property.
    // With a null user the locals keep their defaults: no image list, age 0, false for both badge
    // flags and null texts.
    if ((dirtyFlags & 0x3L) != 0) {
        if (user != null) {
          // read user.xb_imageArray
          userXbImageArray = user.getXb_imageArray();
          // read user.age
          userAge = user.getAge();
          // read user.desc
          userDesc = user.getDesc();
          // read user.verified
          userVerified = user.isVerified();
          // read user.xb_city
          userXbCity = user.getXb_city();
          // read user.isVip()
          userVip = user.isVip();
          // read user.xb_alias
          userXbAlias = user.getXb_alias();
        }
      // For alias "Sam" and age 29 this gives "Sam  29", with two spaces. With a null user, Java
      // string concatenation gives "null  0".
      aliasJavaLangStringAge = ((userXbAlias) + ("  ")) + (userAge);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.bindImageList(this.photoImage, userXbImageArray, null, 0, false, null);
        TextViewBindingAdapter.setText(this.aliasText, aliasJavaLangStringAge);
        BindingAdapters.bindVisible(this.vipBadge, userVip);
        BindingAdapters.bindVisible(this.verifiedBadge, userVerified);
        this.descText.setText(userDesc);
        TextViewBindingAdapter.setText(this.cityText, userXbCity);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (30 == variableId) {
            setUser((XBuddyUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
