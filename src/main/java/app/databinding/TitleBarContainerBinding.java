/*
 * Concrete binding for a layout holding a root, a title bar, a back image, a title text and a
 * content frame. The constructor maps these five views, passes three of them to the base class and
 * keeps the root and the title bar for inset handling. One dirty bit drives two applyInsets calls
 * on the first rebind after construction or after invalidateAll, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewBindingAdapters;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class TitleBarContainerBinding extends FrameTitleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex;
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;
    private final RelativeLayout titleBarLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // The root (slot 0) and the title bar (slot 1) have no id entries, so mapBindings finds
        // them through their binding tags.
        sparseIntArray.put(R.id.titleBack, 2);
        viewIdIndex.put(R.id.titleText, 3);
        viewIdIndex.put(R.id.container, 4);
    }

    public TitleBarContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdIndex));
    }

    private TitleBarContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives frame, back image and title text, taken from slots 4, 2 and 3.
        super(bindingComponent, view, 0, (FrameLayout) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBarLayout = (RelativeLayout) bindings[1];
        // Both views that were mapped by tag have their binding tags cleared once they are held.
        this.titleBarLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a concurrent invalidateAll is not
            // dropped.
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0) {
            // The root gets only the fifth flag and the title bar gets only the third, so each
            // view receives a different flag set.
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            ViewBindingAdapters.applyInsets(this.titleBarLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
