/*
 * Popup variant whose content fills the whole screen, with no backdrop, and no tap beside the
 * content to close it. Subclasses set their views up in initView(), once.
 */
package com.xbuddyfinder.widget.popup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.xbuddyfinder.widget.popup.core.PopupBaseView;

/** A popup whose content fills the screen; initView() runs once it is made. */
public class FullScreenPopupView extends PopupBaseView {

    public FullScreenPopupView(Context context) {
        super(context);
        hasShadowBg = false;
        // The content covers the whole screen, so there is nowhere beside it to tap.
        dismissOnTouchOutside = false;
    }

    @Override
    protected ViewGroup.LayoutParams contentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs once, after the content is built.
        initView();
    }

    protected void initView() {
    }
}
