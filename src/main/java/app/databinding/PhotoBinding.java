package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single image inside a frame. The concrete binding implements setImageUrl.
 */
public abstract class PhotoBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected String imageUrl;
    public final FrameLayout container;

    protected PhotoBinding(Object _bindingComponent, View root, int _localFieldCount
            , FrameLayout container, ImageView imageView
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
    }

    public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return imageUrl;
  }
}
