/*
 * FrameLayout that forces its height to 4/3 of its width; ratioHeightSpec is shared with
 * RatioCardView, so both keep the same shape.
 */
package com.xbuddyfinder.widget.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/** A FrameLayout as tall as 4/3 of its width, the 3:4 shape of the app's photos. */
public class RatioFrameLayout extends FrameLayout {

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The height spec for a width spec: exactly width * 4 / 3. */
    static int ratioHeightSpec(int widthMeasureSpec) {
        // Only the size is used. For example, a width of 300 gives exactly 400, and 301 gives 401,
        // since the integer division drops the remainder.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        return View.MeasureSpec.makeMeasureSpec(width * 4 / 3, View.MeasureSpec.EXACTLY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec never matters; the height always comes from the width.
        super.onMeasure(widthMeasureSpec, ratioHeightSpec(widthMeasureSpec));
    }
}
