package com.widget.stepview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Progress through numbered steps: android:max circles joined by lines (3 by default), the steps
 * up to currentStep (counted from 1) coloured, the rest grey.
 */
public class StepView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int stepCount = 3;
    private int currentStep = 1;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        radius = 5 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
            stepCount = Math.max(1, a.getInt(0, stepCount));
            a.recycle();
        }
    }

    public int getCurrentStep() { return currentStep; }

    /** Kept within 1..step count. */
    public void setCurrentStep(int step) {
        currentStep = Math.max(1, Math.min(stepCount, step));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float gap = stepCount == 1 ? 0 : (getWidth() - 2 * radius) / (stepCount - 1);
        paint.setStrokeWidth(radius / 2);
        for (int i = 0; i < stepCount; i++) {
            float cx = radius + i * gap;
            paint.setColor(i < currentStep ? Color.rgb(0xFF, 0x4D, 0x6D) : Color.LTGRAY);
            if (i > 0) canvas.drawLine(cx - gap, cy, cx, cy, paint);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
