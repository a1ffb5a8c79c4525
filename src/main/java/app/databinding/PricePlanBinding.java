/*
 * Binds the price-plan item layout by locating seven views and handing all of them to
 * SubscribeItemBinding, with slot 0 as the root. It keeps the usual dirty-bit cycle: the
 * constructor and invalidateAll set the bit and request a rebind. executeBindings only clears the
 * flags and updates no view, so a pass does nothing except stop hasPendingBindings from reporting
 * true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class PricePlanBinding extends SubscribeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    public PricePlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, which has no id entry, and the six id-mapped text views at 1
        // to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PricePlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, so slot 6
        // (savePercent) comes second and slot 2 (tvTotalMonth) last.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[0], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tvBest, 1);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tvTotalMonth, 2);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tvMonth, 3);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tvPrice, 4);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.tvPricePerMonth, 5);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.savePercent, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are not read; zeroing them is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
