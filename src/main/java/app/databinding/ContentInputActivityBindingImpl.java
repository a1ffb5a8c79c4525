/*
 * Concrete binding for content_input_activity that locates six id-listed views plus the outer
 * LinearLayout, and keeps a single dirty bit. The constructor maps the view tree into a seven-slot
 * array and hands the typed slots to the base class. It then calls invalidateAll, so the first
 * executeBindings pass applies the inset adapter to the root layout. The layout has no variables
 * or observables, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import app.res.ViewBindingAdapters;

public class ContentInputActivityBindingImpl extends ContentInputActivityBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here;
    // mapBindings fills them from the views' tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.textTitle, 3);
    sViewsWithIds.put(R.id.btnDone, 4);
    sViewsWithIds.put(R.id.tvOptionName, 5);
    sViewsWithIds.put(R.id.edit, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // one bit per variable or observable whose bindings must be re-evaluated
  private long mDirtyFlags = -1L;

  public ContentInputActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 7 must exceed the highest index used, which is 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ContentInputActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (EditText) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Clears the tag that mapBindings used to find this view, now that the reference is stored.
    this.rootLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 exists in this layout, so a full invalidation means applying the insets once
      // more.
      mDirtyFlags = 0x1L;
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change made during this pass sets
    // fresh bits and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so the adapter runs on the first pass and after full
    // invalidations, never on its own.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, false, false, false, false,
          false, false, false, false, false, false, false, false, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
