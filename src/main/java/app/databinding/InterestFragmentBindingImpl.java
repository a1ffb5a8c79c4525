/*
 * Binds the interest layout, whose only binding work is applying insets to the root linear layout.
 * The constructor maps four slots, gives slots 1 to 3 to the base fields by their ids and keeps
 * slot 0 itself. It then calls invalidateAll, which sets bit 0x1 so the first pass makes the inset
 * call. Later passes repeat the call only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import app.res.ViewBindingAdapters;

public class InterestFragmentBindingImpl extends InterestFragmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.btnSave, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public InterestFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InterestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in constructor order, not index order: save is slot 3, the list is slot 2
    // and the name is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bit is read and cleared under the lock, so an invalidateAll during a pass leads to one
    // more pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set, although nothing is stored.
        return true;
    }
}
