/*
 * Two callbacks, one per page button, each given the clicked view.
 */
package statelayout;

import android.view.View;

/** Clicks in a StateLayoutManager's error page (retry) and empty page (its button). */
public interface StateActionListener {
    void onRetry(View view);

    void onEmptyAction(View view);
}
