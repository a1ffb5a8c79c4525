/*
 * Holds typed references to a swipe card's menu button, its chat, like and pass cards and its two
 * side overlays, plus the user the card shows. Callers get an instance through inflate, which
 * loads the card layout and casts the result to this type. The subclass implements setUser and
 * fills the card from mUser when its bindings run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

public abstract class CardSwipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final CardView chatCard;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final CardView likeCard;

  @NonNull
  public final CardView passCard;

  @NonNull
  public final FrameLayout rightOverlay;

  /**
   * Written only by the subclass's setUser; getUser returns whatever was set last, and null before
   * any set.
   */
  protected XBuddyUser mUser;

  protected CardSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMenu, CardView chatCard, FrameLayout leftOverlay, CardView likeCard,
      CardView passCard, FrameLayout rightOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.chatCard = chatCard;
    this.leftOverlay = leftOverlay;
    this.likeCard = likeCard;
    this.passCard = passCard;
    this.rightOverlay = rightOverlay;
  }

  public abstract void setUser(@Nullable XBuddyUser user);

  @NonNull
  public static CardSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so the caller never has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardSwipeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_swipe, root, attachToRoot, component);
  }

  public XBuddyUser getUser() {
    return mUser;
  }
}
