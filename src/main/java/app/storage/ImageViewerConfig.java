/*
 * Plugs Glide into the popup image viewer, which calls loadImage with the item to show.
 */
package app.storage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xbuddyfinder.widget.popup.core.PopupImageViewerView;

/** The photo viewer's image loader: Glide, which knows the app's image models (ImageData, urls). */
public class ImageViewerConfig implements PopupImageViewerView.ImageLoader {
    @Override
    public void loadImage(int position, Object item, ImageView imageView) {
        // item goes to Glide as the model untouched; into() replaces any earlier request on the
        // same view.
        Glide.with(imageView).load(item).into(imageView);
    }
}
