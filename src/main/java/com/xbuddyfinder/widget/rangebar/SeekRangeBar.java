/*
 * Range bar drawn and dragged entirely in code. Values map to x positions through xOf/valueOf over
 * the track between the two thumb radii. Every change, from a drag or from setProgress, goes
 * through set(), which clamps, rounds and orders both values, redraws and tells the listener.
 * draggingLeft holds which thumb a gesture moves, from down until up or cancel.
 */
package com.xbuddyfinder.widget.rangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A bar with two thumbs choosing a range of whole steps between android:min and android:max
 * (0..100 by default). The left value never passes the right one. The listener hears each change,
 * from a drag (isFromUser) or from setProgress.
 */
public class SeekRangeBar extends View {

    /** One thumb's value. */
    public static class State {
        public float value;
        public boolean isMin;

        State(float value, boolean isMin) {
            this.value = value;
            this.isMin = isMin;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0, max = 100;
    private float left = 0, right = 100;
    private OnRangeChangedListener listener;
    /**
     * Null when no drag is running; set on ACTION_DOWN and cleared on up or cancel.
     */
    private Boolean draggingLeft;

    public SeekRangeBar(Context context) {
        this(context, null);
    }

    public SeekRangeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A 10dp thumb radius in pixels; it also sets the track inset, the stroke width and the
        // default height.
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.min, android.R.attr.max});
            // android:min and android:max are read as whole numbers; without attrs the bar keeps
            // 0..100.
            min = a.getInt(0, 0);
            max = a.getInt(1, 100);
            a.recycle();
        }
        left = min;
        right = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets both values, each kept inside min..max and left <= right. */
    public void setProgress(int leftValue, int rightValue) {
        set(leftValue, rightValue, false);
    }

    public State[] getRangeSeekBarState() {
        // Returns new objects each time, so changing them does not move the bar.
        return new State[]{new State(left, true), new State(right, false)};
    }

    private void set(float l, float r, boolean fromUser) {
        // Values are clamped first and then rounded to whole steps. For example, 37.6 becomes 38.
        l = Math.round(Math.max(min, Math.min(max, l)));
        r = Math.round(Math.max(min, Math.min(max, r)));
        // Only setProgress can pass values in the wrong order, since a drag already stops each
        // thumb at the other. For example, setProgress(120, 30) on 0..100 gives left 30 and right
        // 100.
        if (l > r) {
            float t = l;
            l = r;
            r = t;
        }
        left = l;
        right = r;
        invalidate();
        // The listener is called even when the values did not change.
        if (listener != null) listener.onRangeChanged(this, left, right, fromUser);
    }

    /**
     * For example, with a width of 220px, a radius of 10, and 0..100, the track is 200px wide, so
     * 25 maps to 10 + 0.25 * 200 = 60.
     */
    private float xOf(float value) {
        float w = getWidth() - 2 * thumbRadius;
        // When min equals max, both thumbs sit at the start of the track, which avoids dividing by
        // zero.
        return thumbRadius + (max == min ? 0 : (value - min) / (max - min) * w);
    }

    private float valueOf(float x) {
        float w = getWidth() - 2 * thumbRadius;
        // The inverse of xOf; a view too narrow for a track maps every x to min.
        return w <= 0 ? min : min + (x - thumbRadius) / w * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no fixed height, the bar asks for three thumb radii (30dp), enough to hold the
        // thumb circles.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        // The grey track spans the space between the thumb radii, so a thumb at either end fits
        // inside the view.
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        paint.setColor(Color.rgb(0xFF, 0x4D, 0x6D));
        canvas.drawLine(xOf(left), cy, xOf(right), cy, paint);
        canvas.drawCircle(xOf(left), cy, thumbRadius, paint);
        canvas.drawCircle(xOf(right), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie, the one the finger is on the outer side of.
                draggingLeft = Math.abs(value - left) < Math.abs(value - right)
                        || (Math.abs(value - left) == Math.abs(value - right) && value <= left);
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move with no down before it, for example after a cancel, is not handled.
                if (draggingLeft == null) return false;
                // Each thumb is held at the other one's value, so the thumbs can meet but never
                // cross.
                if (draggingLeft) set(Math.min(value, right), right, true);
                else set(left, Math.max(value, left), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null && listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                draggingLeft = null;
                return true;
            default:
                return false;
        }
    }
}
