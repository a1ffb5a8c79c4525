/*
 * Concrete binding for the edit-photo screen. It maps six views from the inflated tree and clears
 * their binding tags. On the first rebind it applies window-inset padding to the title bar. It has
 * no variables and registers nothing observable, so the only pending work it ever has comes from
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewBindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.EditPhotoView;

public class EditPhotoBinding extends EditPhotoActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 0 and 1 are left out
     * here, because the root and title bar are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.rvHeadImg, 5);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final RelativeLayout mTitleBar;

    public EditPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots hold indices 0 through 5, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered. The casts must follow the
        // superclass parameter order: btnDone, ivBack, rvHeadImg, tvTitle.
        super(bindingComponent, root, 0 ,
                (TextView) bindings[4] , (ImageView) bindings[2]
                , (EditPhotoView) bindings[5] , (TextView) bindings[3]

        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Setting the tag to null removes the marker the layout used to find this view, which
        // leaves the tag free for other use.
        this.mRootLayout.setTag(null);
        this.mTitleBar = (RelativeLayout) bindings[1];
        this.mTitleBar.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules the first executeBindings, which applies the
        // insets.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags ;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during binding
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, because no setter sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.applyInsets(this.mTitleBar, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
