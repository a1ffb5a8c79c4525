/*
 * The page view is the ImageView itself, so imageView and itemView are always the same object.
 */
package holders;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A Banner page that is one image. */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public BannerViewHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
