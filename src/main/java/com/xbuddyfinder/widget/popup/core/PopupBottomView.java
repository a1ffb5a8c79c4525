/*
 * Bottom-sheet variant of PopupBaseView. The content spans the full width at the bottom and slides
 * in from below unless Options set another animation. The container is kept and onBindView is
 * called after creation, so subclasses bind their views once.
 */
package com.xbuddyfinder.widget.popup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import enums.PopupAnimation;

/** A popup whose content sits along the bottom edge, full width, and slides up when shown. */
public class PopupBottomView extends PopupBaseView {

    /** Holds the content; set on the first show. */
    protected FrameLayout bottomPopupContainer;

    public PopupBottomView(Context context) {
        super(context);
        popupAnimation = PopupAnimation.TranslateFromBottom;
    }

    @Override
    protected ViewGroup.LayoutParams contentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void onCreateContent(FrameLayout container) {
        // Stored before the inflate so it is set by the time onBindView runs.
        bottomPopupContainer = container;
        super.onCreateContent(container);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        onBindView();
    }

    /** Runs once the content is made, to bind its views. */
    protected void onBindView() {
    }
}
