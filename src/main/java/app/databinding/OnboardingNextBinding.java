/*
 * Binding for the onboarding "next" layout, built on TextFrameBinding. It passes the next button
 * and the frame container, found by id, to the parent and keeps the root RelativeLayout for
 * itself. Its only work is the inset adjustment applied to that root in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewBindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class OnboardingNextBinding extends TextFrameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, the container is slot 1 and the next button is slot 2, which is why
        // mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public OnboardingNextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OnboardingNextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent takes the TextView first and the FrameLayout second, which is the reverse of
        // the slot numbers.
        super(bindingComponent, root, 0, (TextView) bindings[2], (FrameLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flags to mark views as dirty and ensures that the bindings will be executed the first time
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so applyInsets runs once after each full invalidation and
            // never otherwise.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a concurrent invalidateAll sets
            // the bit again and schedules a new pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Of the seventeen flags, only the fifth is true, and they are applied to the root
            // RelativeLayout.
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
