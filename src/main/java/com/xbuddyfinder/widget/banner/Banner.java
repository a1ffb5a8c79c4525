package com.xbuddyfinder.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.banner.BindingBannerAdapter;
import indicators.Indicator;

/**
 * A carousel: the adapter's pages in a ViewPager2, an indicator over their bottom edge, and a
 * move to the next page (after the last, the first) every few seconds while on screen.
 */
public class Banner<T, BA extends BindingBannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {

    static final long LOOP_DELAY = 3000;

    private final ViewPager2 pager;
    private BA adapter;
    private Indicator indicator;
    private int startPage;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            postDelayed(this, LOOP_DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        if (startPage > 0 && startPage < adapter.getItemCount()) pager.setCurrentItem(startPage, false);
        updateIndicator();
        return this;
    }

    public BA getAdapter() { return adapter; }

    public Banner<T, BA> setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getIndicatorView());
        this.indicator = indicator;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicator.getIndicatorView(), lp);
        updateIndicator();
        return this;
    }

    /** Opens on the page of this plan type (its index); kept until pages are set if none are yet. */
    public void setPlanType(int type) {
        startPage = type;
        if (adapter != null && type >= 0 && type < adapter.getItemCount()) pager.setCurrentItem(type, false);
    }

    public int getCurrentItem() { return pager.getCurrentItem(); }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.onPageChanged(adapter == null ? 0 : adapter.getItemCount(), pager.getCurrentItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(loop);
        postDelayed(loop, LOOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(loop);
        if (visibility == VISIBLE && isAttachedToWindow()) postDelayed(loop, LOOP_DELAY);
    }
}
