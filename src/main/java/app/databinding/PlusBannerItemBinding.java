/*
 * Abstract binding for the item_plus_banner layout, which holds one PlusBannerBean variable.
 * Subclasses implement setBanner to store the bean and schedule a rebind. The static factories
 * inflate the layout into an optional parent and return the concrete binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PlusBannerBean;

public abstract class PlusBannerItemBinding extends ViewDataBinding {

    /**
     * This field is written by the subclass's setBanner and read during binding. It is null until
     * the first call.
     */
    @Nullable
    protected PlusBannerBean banner;

    protected PlusBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PlusBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlusBannerItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the root is added to the given parent. When it is false, the
        // parent is used only for layout parameters, which suits list item views.
        return (PlusBannerItemBinding) inflateInternal(inflater, R.layout.item_plus_banner, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations must store the value and mark it dirty so the views are refreshed on the
     * next pass.
     */
    public abstract void setBanner(@Nullable PlusBannerBean banner);

  public PlusBannerBean getBanner() {
    return banner;
  }
}
