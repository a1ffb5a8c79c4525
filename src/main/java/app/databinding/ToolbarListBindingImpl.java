/*
 * Binds a toolbar-and-list layout through the HobbyEditBinding base, which receives slots 2, 1, 4
 * and 3: the back image, the relative layout stored as layoutRoot, the list and the title. The
 * class keeps only the root linear layout itself. Its binding work is two inset calls, made when
 * invalidateAll sets bit 0x1; the constructor calls invalidateAll once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import app.res.ViewBindingAdapters;

public class ToolbarListBindingImpl extends HobbyEditBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ToolbarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // layoutRoot is the base-class field filled from slot 1 by the super call, so it is already
    // assigned here.
    this.layoutRoot.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts as all ones. The constructor narrows it to the single start bit through invalidateAll.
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
    // No observable objects are registered, so field changes never rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The two calls differ only in which flag is true: the third for layoutRoot and the fifth
        // for rootLayout, so each view gets its own inset handling.
        ViewBindingAdapters.applyInsets(this.layoutRoot, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        ViewBindingAdapters.applyInsets(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set while storing nothing.
        return true;
    }
}
