/*
 * Binds the matched dialog: the user's image list goes to the left image, the handler's observable
 * message to an editable text, and six clickable views to handler methods. Setters and field
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits under the lock and updates only the views whose bits are set. Text typed into the
 * field flows back through an inverse listener into the same message field, so the field and the
 * text stay in step both ways.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MatchedDialog;

import java.util.List;

import ui.binding.BindingAdapters;
import callback.ViewClickHandler;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class MatchedDialogBindingImpl
  extends MatchedDialogBinding
  implements ViewClickHandler.ClickCallback
{
  /**
   * With no included layouts and no id-only views, mapBindings fills its nine slots from binding
   * tags alone.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds = null;
  private final View.OnClickListener mCallback18;
  private final View.OnClickListener mCallback19;
  private final View.OnClickListener mCallback20;
  private final View.OnClickListener mCallback21;
  private final View.OnClickListener mCallback22;
  private final View.OnClickListener mCallback23;
  // Writes the edited text back into the handler's observable field
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener()
  {
    // An edit is dropped when there is no handler or the handler returns no field. Setting the
    // field marks bit 0x1, so the next pass writes the same text back.
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(MatchedDialogBindingImpl.this.mboundView2);
      MatchedDialog.ActionHandler localHandler = MatchedDialogBindingImpl.this.dialogHandler;
      if (localHandler != null)
      {
        ObservableField<String> localField = localHandler.getMessage();
        if (localField != null) {
          localField.set(str);
        }
      }
    }
  };
  /**
   * Bits: 0x1 is the message field, 0x2 the user, 0x4 the handler and 0x8 a full rebind. The
   * starting -1 is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  private final Button mboundView1;
  private final EditText mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  
  static
  {
    includes = null;
  }
  
  public MatchedDialogBindingImpl(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 9, includes, viewsWithIds));
  }
  
  private MatchedDialogBindingImpl(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 0 is the container, slots 1 and 8 the images, 2 the text field, 3 the button and 4 to 7
    // the text views. The 1 tells the base class to track one observable field.
    super(paramComponent, paramView, 1, (ImageView)paramArrayOfObject[1], (ImageView)paramArrayOfObject[8], (FrameLayout)paramArrayOfObject[0]);
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.container.setTag(null);
    this.mboundView2 = ((EditText)paramArrayOfObject[2]);
    this.mboundView2.setTag(null);
    this.mboundView1 = ((Button)paramArrayOfObject[3]);
    this.mboundView1.setTag(null);
    this.mboundView3 = ((TextView)paramArrayOfObject[4]);
    this.mboundView3.setTag(null);
    this.mboundView4 = ((TextView)paramArrayOfObject[5]);
    this.mboundView4.setTag(null);
    this.mboundView5 = ((TextView)paramArrayOfObject[6]);
    this.mboundView5.setTag(null);
    this.mboundView6 = ((TextView)paramArrayOfObject[7]);
    this.mboundView6.setTag(null);
    setRootTag(paramView);
    // Each number here is a case in onClick: 1 is the button, 2 to 5 are the four text views and 6
    // is the right image.
    this.mCallback21 = new ViewClickHandler(this, 2);
    this.mCallback22 = new ViewClickHandler(this, 3);
    this.mCallback18 = new ViewClickHandler(this, 1);
    this.mCallback23 = new ViewClickHandler(this, 4);
    this.mCallback19 = new ViewClickHandler(this, 5);
    this.mCallback20 = new ViewClickHandler(this, 6);
    invalidateAll();
  }
  
  private boolean onChangeTextField(ObservableField<String> paramField, int paramInt)
  {
    // Only property id 0 on the message field marks bit 0x1. Any other id returns false and causes
    // no rebind.
    if (paramInt == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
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
    // Local field 0 is the message field registered in executeBindings, and it is the only one
    // tracked.
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeTextField((ObservableField)paramObject, paramInt2);
  }
  
  @Override
  public final void onClick(int paramInt, View paramView)
  {
    MatchedDialog.ActionHandler localObject;
    // The handler is read at click time, so a handler set after the listeners were attached still
    // gets clicks. With a null handler, clicks do nothing.
    switch (paramInt)
    {
    case 1: 
      localObject = this.dialogHandler;
      if (localObject != null) {
        localObject.onButtonClick(paramView);
      }
      return;
    case 2: 
      localObject = this.dialogHandler;
      if (localObject != null) {
        localObject.onTextClick(paramView);
      }
      return;
    case 3: 
      localObject = this.dialogHandler;
      if (localObject != null) {
        localObject.onTextClick(paramView);
      }
      return;
    case 4: 
      localObject = this.dialogHandler;
      if (localObject != null) {
        localObject.onTextClick(paramView);
      }
      return;
    case 5: 
      localObject = this.dialogHandler;
      if (localObject != null) {
        localObject.onTextClick(paramView);
      }
      return;
    case 6: 
      localObject = this.dialogHandler;
      if (localObject != null) {
        localObject.onImageClick(paramView);
      }
      return;
    default: 
      return;
    }
  }
  
  @Override
  public void setHandler(MatchedDialog.ActionHandler paramHandler)
  {
    this.dialogHandler = paramHandler;
    synchronized (this)
    {
      // Bit 0x4 falls only in mask 0xD, so a new handler re-reads and re-registers the message but
      // leaves the images and listeners untouched.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  
  @Override
  public void setUser(XBuddyUser paramXBuddyUser)
  {
    this.user = paramXBuddyUser;
    synchronized (this)
    {
      // Bit 0x2 falls only in mask 0xA. After setUser alone, 0xA & 0x2 rebinds the left image,
      // while 0xD & 0x2 is 0, so the text keeps its value.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.targetUser);
    super.requestRebind();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs. The value 0x8 alone hits the masks 0xA, 0xD and 0x8, so one pass
      // covers every view.
      this.mDirtyFlags = 8L;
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
    XBuddyUser localXBuddyUser = this.user;
    MatchedDialog.ActionHandler localHandler = this.dialogHandler;
    List localList = null;
    if (((0xA & l1) != 0L) && (localXBuddyUser != null)) {
      localList = localXBuddyUser.getXb_imageArray();
    }
    String str = null;
    if ((0xD & l1) != 0L)
    {
      ObservableField<String> localField = null;
      if (localHandler != null) {
        localField = localHandler.getMessage();
      }
      // Runs even when the field is null, so the watch moves from an old handler's field to the
      // new one, or is dropped.
      updateRegistration(0, localField);
      if (localField != null) {
        str = localField.get();
      }
    }
    if ((0xA & l1) != 0L) {
      BindingAdapters.bindImageList(this.leftImage, localList, null, 0, false, null);
    }
    // Listeners and the text watcher are attached only on a full pass. They hold no data, so
    // partial passes need not repeat them.
    if ((l1 & 0x8) != 0L)
    {
      this.rightImage.setOnClickListener(this.mCallback20);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged);
      this.mboundView1.setOnClickListener(this.mCallback18);
      this.mboundView3.setOnClickListener(this.mCallback21);
      this.mboundView4.setOnClickListener(this.mCallback22);
      this.mboundView5.setOnClickListener(this.mCallback23);
      this.mboundView6.setOnClickListener(this.mCallback19);
    }
    if ((0xD & l1) != 0L) {
      // The text adapter skips a view whose text already matches, so writing back an edit that was
      // just made does not reset the cursor or loop.
      TextViewBindingAdapter.setText(this.mboundView2, str);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setHandler((MatchedDialog.ActionHandler) variable);
        }
        else if (BR.targetUser == variableId) {
            setUser((XBuddyUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
