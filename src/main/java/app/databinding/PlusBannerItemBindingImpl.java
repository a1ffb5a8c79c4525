/*
 * Concrete banner-item binding that fills an image and two text views from the PlusBannerBean
 * variable. setBanner sets bit 1 and invalidateAll sets bit 2. executeBindings snapshots those
 * bits and, when either is set, pushes the bean's image, title and description resource ids
 * through the shared binding adapters. The bean is not observed, so editing its fields has no
 * effect until setBanner or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PlusBannerBean;
import com.google.android.material.imageview.ShapeableImageView;

import ui.binding.BindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class PlusBannerItemBindingImpl extends PlusBannerItemBinding {

    @SuppressWarnings("EmptyMethod")
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final ShapeableImageView bannerImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descText;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 2.
     */
    private long dirtyFlags = -1L;

    public PlusBannerItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlusBannerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                      @NonNull Object[] bindings) {
        // localFieldCount is 0 because the bean is bound as a plain value, not as an observable.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (ShapeableImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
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

    @SuppressWarnings("SameReturnValue")
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBanner(@Nullable PlusBannerBean banner) {
        // The field is written before the bit is set, so the pass that follows reads the new bean.
        this.banner = banner;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in mask 3 together with setBanner's bit 1, so a full invalidation refreshes
            // the same three views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int title = 0;
        int desc = 0;
        int imageRes = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared under the lock so that a setBanner call made during this pass
            // triggers another one.
            this.dirtyFlags = 0L;
        }
        @Nullable PlusBannerBean banner = this.banner;
        if ((dirtyFlags & 3L) != 0L) {
            // A null banner leaves title, desc and imageRes at 0, and these zeros are still passed
            // to the adapters below.
            if (banner != null) {
                // Banner UI elements
                title = banner.getTitle();
                desc = banner.getDesc();
                imageRes = banner.getImgRes();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Banner UI elements
            BindingAdapters.bindImageRes(this.bannerImage, imageRes);
            BindingAdapters.bindTextRes(this.titleText, title);
            BindingAdapters.bindTextRes(this.descText, desc);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.banner is handled. Any other id returns false, and a value of another type fails
        // the cast.
        if (BR.banner == variableId) {
            setBanner((PlusBannerBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
