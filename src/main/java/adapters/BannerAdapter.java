/*
 * Fixes BindingBannerAdapter's holder type to BannerViewHolder. createHolder makes one
 * center-cropped ImageView per page, and bindView hands each bind call straight to the abstract
 * onBindView that subclasses implement.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import app.banner.BindingBannerAdapter;
import holders.BannerViewHolder;

/** Banner adapter whose pages are images; onBindView fills each page's ImageView. */
public abstract class BannerAdapter<T> extends BindingBannerAdapter<T, BannerViewHolder> {

    public BannerAdapter(List<T> items) {
        super(items);
    }

    public abstract void onBindView(BannerViewHolder holder, T data, int position, int size);

    @Override
    public BannerViewHolder createHolder(ViewGroup parent, int viewType) {
        // No layout params are set here; BindingBannerAdapter sizes the view to match its parent
        // after createHolder returns.
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(image);
    }

    @Override
    public void bindView(BannerViewHolder holder, T data, int position, int size) {
        onBindView(holder, data, position, size);
    }
}
