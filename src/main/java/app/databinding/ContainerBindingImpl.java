/*
 * Binds a layout that has no variables. The constructor maps three slots, passes slot 2 (the frame
 * with an id) to the base class and keeps the root and the relative child itself. Its only binding
 * work is one inset call, made when invalidateAll sets bit 0x1; the constructor calls
 * invalidateAll once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import app.res.ViewBindingAdapters;

public class ContainerBindingImpl extends ContainerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 2);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @NonNull
  private final android.widget.RelativeLayout relativeChild;

  public ContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.relativeChild = (android.widget.RelativeLayout) bindings[1];
    this.relativeChild.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Only bit 0x1 is ever used. The all-ones start value is overwritten when the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = 0xffffffffffffffffL;

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
    // No observable objects are registered, so field changes never cause a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bit under the lock means an invalidateAll during a pass schedules
      // another pass and repeats the inset call.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Flags go to the RelativeLayout child, not to the root, and only once per invalidateAll
        // call.
        ViewBindingAdapters.applyInsets(this.relativeChild, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so setting a variable never changes the
        // views.
        return true;
    }
}
