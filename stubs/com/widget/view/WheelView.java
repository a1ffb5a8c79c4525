/* Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview 4.1.0, not served): a vertical wheel that
 * holds an adapter's items and a current index; dragging or tapping a row moves it and tells the listener. */
package com.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.WheelAdapter;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int current, downItem, visibleCount = 7;
    private boolean cyclic, moved;
    private float offset, lastY;
    private int textColorCenter = 0xff2a2a2a, textColorOut = 0xffa8a8a8, dividerColor = 0xffd5d5d5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(current);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Moves to index (clamped into the items) without telling the listener. */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        current = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** An even count is made odd, so one row sits in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (visibleCount * itemHeight);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        for (int k = -visibleCount / 2; k <= visibleCount / 2 && count > 0; k++) {
            int index = cyclic ? Math.floorMod(current + k, count) : current + k;
            if (index < 0 || index >= count) continue;
            paint.setColor(k == 0 ? textColorCenter : textColorOut);
            float y = center + k * itemHeight + offset - (paint.descent() + paint.ascent()) / 2;
            // Rows are drawn flat at one size, while the library draws them as on a curved drum,
            // shrinking toward the edges.
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downItem = current;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                moved |= Math.abs(offset) > itemHeight / 4;
                // No fling here: the wheel stops where the finger lifts, while the library keeps
                // scrolling with the fling's speed and then snaps to a row.
                while (Math.abs(offset) >= itemHeight / 2) {
                    int step = offset > 0 ? -1 : 1;
                    if (!move(step)) { offset = 0; break; }
                    offset += step * itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) move(Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                offset = 0;
                invalidate();
                // The library posts onItemSelected after a short delay once scrolling stops; here
                // it is called at once on ACTION_UP.
                if (current != downItem && listener != null) listener.onItemSelected(current);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean move(int step) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int next = cyclic ? Math.floorMod(current + step, Math.max(count, 1)) : current + step;
        if (count == 0 || next < 0 || next >= count) return false;
        current = next;
        return true;
    }
}
