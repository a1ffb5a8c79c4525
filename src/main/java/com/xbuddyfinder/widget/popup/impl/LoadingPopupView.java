/*
 * Spinner popup: the content is built in code rather than inflated. It has no backdrop and taps do
 * not close it. hide() is the same as dismiss(), so one instance can be shown and hidden again and
 * again.
 */
package com.xbuddyfinder.widget.popup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.xbuddyfinder.widget.popup.core.PopupBaseView;

/** A spinner in the middle of the screen while work runs; a tap beside it does not close it. */
public class LoadingPopupView extends PopupBaseView {

    public LoadingPopupView(Context context) {
        super(context);
        dismissOnTouchOutside = false;
        hasShadowBg = false;
    }

    @Override
    protected void onCreateContent(FrameLayout container) {
        // 20dp of padding in pixels; the corner radius is half of it, 10dp.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        GradientDrawable bg = new GradientDrawable();
        // A dark grey box at 0xCC (about 80%) opacity behind the spinner.
        bg.setColor(Color.argb(0xCC, 0x33, 0x33, 0x33));
        bg.setCornerRadius(pad / 2f);
        container.setBackground(bg);
        container.setPadding(pad, pad, pad, pad);
        // No super call, so any layout of getImplLayoutId() is not inflated.
        container.addView(new ProgressBar(getContext()));
    }

    /** Takes the spinner away but keeps the popup, made once, for the next show(). */
    public void hide() {
        dismiss();
    }
}
