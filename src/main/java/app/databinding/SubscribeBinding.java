/*
 * Base binding for the subscription screen. It holds the banner, icon, title, description, plan
 * list and content layout views, and a banner list that a subclass stores through setBanners. The
 * static inflate methods load the subscribe_activity layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PlusBannerBean;
import com.xbuddyfinder.widget.banner.Banner;

import java.util.List;

public abstract class SubscribeBinding extends ViewDataBinding {

    public final ImageView icon;
    public final Banner bannerView;
    public final RecyclerView planList;
    public final TextView descriptionText;
    public final TextView titleText;
    public final RelativeLayout contentLayout;
    protected List<PlusBannerBean> banners;

    protected SubscribeBinding(Object _bindingComponent, View root, int _localFieldCount
            , Banner bannerView, ImageView icon, TextView titleText, TextView descriptionText, RecyclerView planList, RelativeLayout contentLayout
    ) {
        // Only the views are stored; no banner list is set here, so Java leaves banners null until
        // a subclass assigns it.
        super(_bindingComponent, root, _localFieldCount);
        this.bannerView = bannerView;
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.planList = planList;
        this.contentLayout = contentLayout;
    }

    public static SubscribeBinding inflate(LayoutInflater inflater) {
        // Uses the component registered with DataBindingUtil, which is null when none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the subscribe layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component passed to the binding.
     * @return The binding of the inflated view.
     */
    @Deprecated
    public static SubscribeBinding inflateWithComponent(LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent and no attach, the root is returned detached, and the caller adds it to a
        // view hierarchy.
        return (SubscribeBinding)ViewDataBinding.inflateInternal(inflater, com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.layout.subscribe_activity
                , null, false, bindingComponent);
    }

    public abstract void setBanners(List<PlusBannerBean> banners);

  public List<PlusBannerBean> getBanners() {
    return banners;
  }
}
