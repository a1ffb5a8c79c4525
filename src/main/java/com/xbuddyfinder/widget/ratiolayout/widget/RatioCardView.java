/*
 * CardView that forces its height to 4/3 of its width through RatioFrameLayout's shared
 * height-spec helper.
 */
package com.xbuddyfinder.widget.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/** A CardView as tall as 4/3 of its width (see RatioFrameLayout). */
public class RatioCardView extends CardView {

    public RatioCardView(Context context) {
        super(context);
    }

    public RatioCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is ignored and replaced by an exact 4/3 of the width.
        super.onMeasure(widthMeasureSpec, RatioFrameLayout.ratioHeightSpec(widthMeasureSpec));
    }
}
