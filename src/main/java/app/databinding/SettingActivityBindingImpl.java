/*
 * Binds the settings screen layout. The constructor maps seven views, passes six to
 * SettingActivityBinding, keeps the outer LinearLayoutCompat and calls invalidateAll. mDirtyFlags,
 * guarded by the instance lock, is the only state. invalidateAll sets it and requests a rebind,
 * and executeBindings takes and clears it before applying fixed insets. setVariable returns true
 * for every id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewBindingAdapters;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/**
 * Title bar binding with no observable inputs; its only work is applying fixed view options to
 * rootLayout on the first pass.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which includes bit 1, so hasPendingBindings returns true from construction.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mboundView0;

    static {
        // Indices 2 to 6 are found by id; 0 and 1 are found by binding tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.titleBack, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.titleBtnRight, 4);
        sViewsWithIds.put(R.id.btnSubscribe, 5);
        sViewsWithIds.put(R.id.btnLogout, 6);
    }

    public SettingActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The private constructor reads slots in the base class's argument order 6, 5, 1, 2, 4, 3,
        // so these indexes must stay in step with those casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SettingActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Zero observable slots, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, view, 0, (TextView) objectArray[6], (TextView) objectArray[5], (RelativeLayout) objectArray[1], (ImageView) objectArray[2], (ImageView) objectArray[4], (TextView) objectArray[3]);

        // rootLayout is slot 1, found by its binding tag; the tag is cleared once the view is held
        // in a field, and mboundView0 at slot 0 gets the same treatment next.
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) objectArray[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read holds the same lock that invalidateAll writes under, so it sees a flag set
            // on another thread.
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

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it replaces the initial -1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock that invalidateAll uses means a call that arrives during the
            // pass sets the bit again for the next pass.
            this.mDirtyFlags = 0;
        }

        // Nothing but invalidateAll sets bit 1, so this runs once per invalidateAll call.
        if ((dirtyFlags & 1L) != 0L) {

            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
