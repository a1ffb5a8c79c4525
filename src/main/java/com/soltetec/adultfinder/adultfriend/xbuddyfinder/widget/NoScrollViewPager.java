/*
 * A ViewPager that ignores swipes: it never intercepts touches and consumes the touches it
 * receives without paging, so pages change only through code. It also asks for window insets to be
 * applied again whenever a child view is added.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager，禁止左右滑动切换页面
 */
public class NoScrollViewPager extends ViewPager {

    private final boolean pagingEnabled = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(21)
    public NoScrollViewPager(Context context, AttributeSet attrs, int defStyle) {
        // ViewPager's constructors take at most a Context and an AttributeSet, so defStyle is not
        // passed on.
        super(context, attrs);

        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Requests a fresh insets pass so a newly added page also receives window insets.
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touch handling inside the pages unchanged.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming the event here keeps it from ViewPager's own swipe handling.
        return true;
    }

}
