/*
 * Binds the subscription banner layout by sending a list of PlusBannerBean items to the banner
 * view and hiding the description text. setBanners stores the list and sets bit 0x1, while
 * invalidateAll sets 0x4. executeBindings feeds the banner on either bit, but hides the
 * description and pads the title layout for insets only on 0x4. Nothing observable is registered,
 * so a changed list only shows after it is passed to setBanners again.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewBindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PlusBannerBean;
import com.xbuddyfinder.widget.banner.Banner;
import ui.binding.BindingAdapters;

import java.util.List;

public class PlusBannerActivityBinding extends SubscribeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four id views occupy slots 3 to 6. Slots 0 to 2 hold the tagged views: the title layout,
        // a text view and the banner.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mLayoutTitle;

    public PlusBannerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PlusBannerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. The casts must follow the
        // SubscribeBinding constructor's parameter order.
        super(bindingComponent, root, 0 ,
                (Banner) bindings[2]
                , (ImageView) bindings[4] , (TextView) bindings[6]
                , (TextView) bindings[1] , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[3]
        );
        this.bannerView.setTag(null);
        this.descriptionText.setTag(null);
        this.mLayoutTitle = (LinearLayoutCompat) bindings[0];
        this.mLayoutTitle.setTag(null);
        setRootTag(root);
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
    public void setBanners(List<PlusBannerBean> banners) {
        // The reference is stored as is. Later edits to the same list are not drawn until
        // setBanners or invalidateAll runs again.
        this.banners = banners;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the banners property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.banners);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags ;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<PlusBannerBean> banners = this.banners;
        // The 0x5 mask is banners (0x1) or a full rebind (0x4). On the first pass the banner is
        // therefore bound even if setBanners was never called, and it receives whatever banners
        // holds at that time.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindPlusBanner(this.bannerView, banners);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The view is hidden only on a full rebind; setBanners never touches it.
            BindingAdapters.bindVisible(this.descriptionText, Boolean.FALSE);
            ViewBindingAdapters.applyInsets(this.mLayoutTitle, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the banners id is accepted; every other id returns false.
        if (BR.banners == variableId) {
            setBanners((List<PlusBannerBean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
