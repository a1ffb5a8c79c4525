/*
 * Popup variant that only moves the content to the top centre; the base popup keeps its other
 * behaviour, including the backdrop and tap-to-dismiss.
 */
package com.xbuddyfinder.widget.popup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits at the top centre of the screen, like a notification. */
public class PositionPopupView extends PopupBaseView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
