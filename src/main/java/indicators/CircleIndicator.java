/*
 * Draws page dots whose sizes all derive from a 3 dp radius; onPageChanged stores count and
 * position, then asks for a new measure and redraw.
 */
package indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** A row of dots, the current page's dot filled white, the others grey. */
public class CircleIndicator extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    /**
     * Both start at 0, so before the first onPageChanged the view is zero wide and draws nothing.
     */
    private int count;
    private int position;

    public CircleIndicator(Context context) {
        super(context);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public View getIndicatorView() { return this; }

    @Override
    public void onPageChanged(int count, int position) {
        this.count = count;
        this.position = position;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() { return position; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets a cell four radii wide, and the parent's size limits are ignored: at
        // density 2 the radius is 6 px, so 5 pages measure 120 by 24.
        int w = (int) (count * radius * 4);
        setMeasuredDimension(w, (int) (radius * 4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? Color.WHITE : Color.LTGRAY);
            // Centers sit two radii into each cell, which leaves a gap of one dot's width between
            // dots.
            canvas.drawCircle(radius * 2 + i * radius * 4, radius * 2, radius, paint);
        }
    }
}
