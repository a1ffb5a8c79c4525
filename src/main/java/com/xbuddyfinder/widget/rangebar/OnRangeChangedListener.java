/*
 * Callbacks from SeekRangeBar; isLeft names which of the two thumbs a drag moves.
 */
package com.xbuddyfinder.widget.rangebar;

/** Hears a SeekRangeBar's range and the start/end of a drag of one of its two thumbs. */
public interface OnRangeChangedListener {
    void onRangeChanged(SeekRangeBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(SeekRangeBar view, boolean isLeft);

    void onStopTrackingTouch(SeekRangeBar view, boolean isLeft);
}
