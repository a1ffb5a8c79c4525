/*
 * Declares the view references and two variables, a user and an action handler, for the
 * dialog_matched layout, and leaves their setters to a generated subclass. The static bind methods
 * attach a binding to a view that is already inflated. The getters return whatever those setters
 * last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MatchedDialog;

public abstract class MatchedDialogBinding
  extends ViewDataBinding
{
  public final FrameLayout container;
  protected MatchedDialog.ActionHandler dialogHandler;
  public final ImageView leftImage;
  public final ImageView rightImage;
  protected XBuddyUser user;
  
  /**
   * Arguments arrive as left image, then right image, then container. Both images are ImageView,
   * so swapping them still compiles.
   */
  protected MatchedDialogBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, paramInt);
    this.leftImage = paramImageView1;
    this.rightImage = paramImageView2;
    this.container = paramFrameLayout;
  }
  
  public static MatchedDialogBinding bind(View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MatchedDialogBinding bind(View paramView, Object paramObject)
  {
    // The dialog_matched layout id tells the library which binding to build for the given view.
    return (MatchedDialogBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.dialog_matched);
  }
  
  public abstract void setHandler(MatchedDialog.ActionHandler paramHandler);
  
  public abstract void setUser(XBuddyUser paramXBuddyUser);

  public XBuddyUser getUser() {
    return user;
  }

  public MatchedDialog.ActionHandler getHandler() {
    return dialogHandler;
  }
}
