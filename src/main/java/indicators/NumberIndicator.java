/*
 * Shows the page position as text, rewritten in full on each onPageChanged.
 */
package indicators;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** The current page as "n/count". */
public class NumberIndicator extends AppCompatTextView implements Indicator {

    public NumberIndicator(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        // Integer halving: 6 dp at density 3 gives 18 px at the sides and 9 px at top and bottom.
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    @Override
    public View getIndicatorView() { return this; }

    @Override
    public void onPageChanged(int count, int position) {
        // position counts from 0, so position 2 of 5 shows "3/5"; a count of 0 clears the label.
        setText(count == 0 ? "" : (position + 1) + "/" + count);
    }
}
