/*
 * Defines the shape every more_activity binding shares: a back button and a frame container, both
 * fixed at construction, plus a string slot named imageUrl.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for more_activity: a back button and a frame container. The concrete binding implements setImageUrl.
 */
public abstract class MoreActivityBinding extends ViewDataBinding {

    public final ImageView titleBack;
    /**
     * MoreActivityBindingImpl writes this in setImageUrl before requesting a rebind, so
     * getImageUrl returns the last value set, or null before any call.
     */
    protected String imageUrl;
    public final FrameLayout container;

    protected MoreActivityBinding(Object _bindingComponent, View root, int _localFieldCount
            , FrameLayout container, ImageView titleBack
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.container = container;
        this.titleBack = titleBack;
    }

    public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return imageUrl;
  }
}
