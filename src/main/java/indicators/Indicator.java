/*
 * A view that a caller updates with the page count and current position.
 */
package indicators;

import android.view.View;

/** Shows which of a Banner's pages is current. */
public interface Indicator {
    View getIndicatorView();

    void onPageChanged(int count, int position);
}
