/*
 * Concrete binding for item_profile that shows two strings in two text views under a LinearLayout.
 * Each setter stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then updates only the text views whose bit is set, or all of them when the
 * invalidate-all bit 0x4 is set. setVariable sends BR ids to the same setters, so the typed and
 * generic paths share the dirty-flag logic.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class ItemProfileBindingImpl extends ItemProfileBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; mapBindings fills all three slots from tagged views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // one bit per variable or observable whose bindings must be re-evaluated
  private long mDirtyFlags = -1L;

  public ItemProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, and 1 and 2 are the two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit and sits outside the variable bits 0x1 and 0x2, so both
      // masks in executeBindings include it.
      mDirtyFlags = 0x4L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setFirstText(@Nullable String FirstText) {
    this.mFirstText = FirstText;
    synchronized(this) {
      // Bit 0x1 marks firstText. OR-ing keeps any bits already pending.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners for BR.firstText, then schedules executeBindings.
    notifyPropertyChanged(BR.firstText);
    super.requestRebind();
  }
  @Override
  public void setSecondText(@Nullable String SecondText) {
    this.mSecondText = SecondText;
    synchronized(this) {
      // Bit 0x2 marks secondText. Both setters can fire before one pass runs, and that pass then
      // applies both values.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.secondText);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both fields are read once into locals, so each view gets the value present at the start of
    // this pass.
    java.lang.String firstText = mFirstText;
    java.lang.String secondText = mSecondText;
    // The mask 0x5 is 0x1 plus 0x4. For example, after only setSecondText the flags are 0x2, and
    // 0x2 & 0x5 is 0, so the first view is left untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, firstText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, secondText);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false to say the variable doesn't belong here. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.firstText == variableId) {
            setFirstText((String) variable);
        }
        else if (BR.secondText == variableId) {
            setSecondText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
