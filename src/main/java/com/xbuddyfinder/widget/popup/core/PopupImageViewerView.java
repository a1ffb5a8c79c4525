/*
 * Builds the viewer's content on the first show: a black container with a ViewPager2 whose adapter
 * pages through urls, the index text, and the subclass layout on top. Builder-style setters fill
 * urls, the index, the loader and the listener. The adapter and onCreate read these, so they take
 * effect when the content is built. The page-change callback keeps currentIndex and the "n/total"
 * text in step and tells the listener.
 */
package com.xbuddyfinder.widget.popup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo viewer: the items of urls, paged sideways, each drawn by the image loader
 * (setConfig), opening at the index of setSrcView; "n/total" at the bottom unless turned off.
 * currentIndex follows the page shown; the changed-image listener hears each page change. A
 * layout of getImplLayoutId() is laid over the pages (extra controls).
 */
public class PopupImageViewerView extends PopupBaseView {

    /** Draws one viewer item into an ImageView. */
    public interface ImageLoader {
        void loadImage(int position, Object item, ImageView imageView);
    }

    public interface OnImageChangedListener {
        void onImageChanged(PopupImageViewerView popupView, int index);
    }

    /**
     * The adapter reads this list directly, both for the page count and for each page's item.
     */
    protected final List<Object> urls = new ArrayList<>();
    protected int currentIndex;
    protected ImageView srcView;
    private ImageLoader loader;
    private OnImageChangedListener imageChangedListener;
    private boolean showIndicator = true;
    private ViewPager2 pager;
    private TextView indicator;

    public PopupImageViewerView(Context context) {
        super(context);
        // The black content container already covers the screen, so no dim backdrop is drawn.
        hasShadowBg = false;
    }

    /**
     * Replaces the items with a copy of list; null leaves the viewer empty.
     */
    public PopupImageViewerView setImageUrls(List<?> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        return this;
    }

    /**
     * Also sets the opening page, which setSourceView leaves unchanged.
     */
    public PopupImageViewerView setSrcView(ImageView view, int position) {
        srcView = view;
        currentIndex = position;
        return this;
    }

    /** The view on the page the viewer now shows; its picture stands in while a page loads. */
    public PopupImageViewerView setSourceView(ImageView view) {
        srcView = view;
        return this;
    }

    public PopupImageViewerView setConfig(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public PopupImageViewerView setOnImageChangedListener(OnImageChangedListener listener) {
        this.imageChangedListener = listener;
        return this;
    }

    public PopupImageViewerView setShowIndicator(boolean show) {
        this.showIndicator = show;
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected ViewGroup.LayoutParams contentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreateContent(FrameLayout container) {
        container.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(getContext());
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any photo closes the viewer.
                image.setOnClickListener(v -> dismiss());
                return new RecyclerView.ViewHolder(image) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                // Only the page at currentIndex shows the source view's picture until the loader
                // replaces it. Other pages are cleared, because recycled holders would otherwise
                // keep an old picture.
                image.setImageDrawable(srcView != null && position == currentIndex ? srcView.getDrawable() : null);
                if (loader != null) loader.loadImage(position, urls.get(position), image);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        container.addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 24dp above the bottom edge, turned into pixels.
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        container.addView(indicator, lp);
        // Called last, so the subclass layout is added after the pager and index text and draws
        // over them.
        super.onCreateContent(container);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Jumps to the opening page without a scroll; an index outside urls keeps the first page.
        if (currentIndex >= 0 && currentIndex < urls.size()) pager.setCurrentItem(currentIndex, false);
        updateIndicator();
        // Registered after the jump to the opening page, so that jump happens before the callback
        // is listening.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndicator();
                if (imageChangedListener != null) imageChangedListener.onImageChanged(PopupImageViewerView.this, position);
            }
        });
        initPopupContent();
    }

    private void updateIndicator() {
        // Shown only with more than one image and when enabled. For example, currentIndex 2 of 5
        // reads "3/5".
        indicator.setVisibility(showIndicator && urls.size() > 1 ? VISIBLE : GONE);
        indicator.setText((currentIndex + 1) + "/" + urls.size());
    }

    /** Runs once the viewer is made, to set up the controls of getImplLayoutId(). */
    protected void initPopupContent() {
    }
}
