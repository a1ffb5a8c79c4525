/*
 * Binds more_activity views to one string variable. The constructor maps five views from the root,
 * clears their binding tags and calls invalidateAll. setImageUrl and setVariable set dirty bits
 * and request a rebind. executeBindings later reads and clears those bits under the instance lock
 * and does only the work they select. mDirtyFlags is the state shared between setter callers and
 * the binding pass, so every read and write of it holds that lock.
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
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 means setImageUrl was called, 0x2 is a full rebind. The imageUrl value becomes
 * the title text.
 */
public class MoreActivityBindingImpl extends MoreActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // titleBack and container are found by id at 3 and 4. Indexes 0 to 2 come from layout
        // tags, out of 5 slots.
        sViewsWithIds.put(R.id.titleBack, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    /**
     * Starts at -1, which has every bit set, so hasPendingBindings reports pending work even
     * before invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mLayoutTop;
    private final RelativeLayout mLayoutBack;
    private final TextView mTitleText;

    public MoreActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor casts the returned array by index, so these slot numbers must
        // match those casts and the base class argument order: container is slot 4 and titleBack
        // is slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MoreActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, so onFieldChange always returns false. Changes come only through
        // setImageUrl.
        super(bindingComponent, root, 0 ,
                (FrameLayout) bindings[4] , (ImageView) bindings[3]

        );
        this.mLayoutTop = (LinearLayoutCompat) bindings[0];
        // The tag was needed only for mapBindings to find this view; it is cleared once the view
        // is held in a field.
        this.mLayoutTop.setTag(null);
        this.mLayoutBack = (RelativeLayout) bindings[1];
        this.mLayoutBack.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Setting 0x2 makes the first executeBindings apply both the fixed insets and the title
        // text.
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


    @Override
    public void setImageUrl(String imageUrl) {
        // The value is not observed. Only another setImageUrl call updates the title.
        this.imageUrl = imageUrl;
        synchronized(this) {
            // OR rather than assignment keeps a pending full rebind: flags 0x2 followed by this
            // call give 0x3, and the next pass runs both blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags ;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter call that arrives during the pass
            // sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        if ((dirtyFlags & 0x2L) != 0) {
            // Both styles are constants, so they are applied only on a full rebind.
            ViewBindingAdapters.applyInsets(this.mLayoutTop, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            ViewBindingAdapters.applyInsets(this.mLayoutBack, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 runs this on a setter call or a full rebind. The string stored as imageUrl
            // is what the title shows.
            TextViewBindingAdapter.setText(this.mTitleText, imageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a non-null value that is not a String
        // throws ClassCastException at the cast.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
