/*
 * Concrete binding for a layout holding a root, a title bar, a back image, a StepView and a
 * ViewPager2. The constructor maps these views into five slots and passes four of them to the base
 * class. Its single dirty bit applies insets to the title bar on the first rebind after
 * construction or after invalidateAll, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ViewBindingAdapters;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.widget.stepview.StepView;

public class StepPagerBinding extends StepViewPagerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex;
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Slot 0 (the root) and slot 1 (the title bar) have no id entries and are found through
        // their binding tags.
        sparseIntArray.put(R.id.titleBack, 2);
        viewIdIndex.put(R.id.stepView, 3);
        viewIdIndex.put(R.id.view_pager, 4);
    }

    public StepPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdIndex));
    }

    private StepPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots go to the base in the order 3, 2, 1, 4: StepView, back image, title bar,
        // pager.
        super(bindingComponent, view, 0, (StepView) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (ViewPager2) bindings[4]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // titleBar was mapped from a binding tag, so its tag is cleared just like the root's.
        this.titleBar.setTag(null);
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
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll is
            // not lost.
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0) {
            // The insets go to the title bar, not to the root, and only the third flag is true.
            ViewBindingAdapters.applyInsets(this.titleBar, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
