/*
 * Puts a popup view on the activity's decor view and runs its show/dismiss cycle. show() finds the
 * Activity behind the context and builds the content once through create(): the container, then
 * onCreateContent, then onCreate. It then attaches the popup to the decor view, moves the
 * lifecycle to RESUMED, and focuses and animates the content. dismiss() detaches the popup and
 * drops the lifecycle back to CREATED. The status field guards both calls, so repeated calls do
 * nothing, and the built content survives from one show to the next. Subclasses shape the popup by
 * overriding the layout, gravity, content and callback hooks.
 */
package com.xbuddyfinder.widget.popup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import enums.PopupAnimation;

/**
 * A popup shown over the current activity: show() lays it over the activity's window (a dimmed
 * backdrop unless hasShadowBg is off, the content placed by getContentGravity()), dismiss() takes
 * it away. The content is the layout of getImplLayoutId(), made on the first show, after which
 * onCreate() runs once; onShow()/onDismiss() run on each show/dismiss. A tap on the backdrop or the
 * back key dismisses it unless turned off. It is a LifecycleOwner: started while shown.
 */
public class PopupBaseView extends FrameLayout implements LifecycleOwner {

    /** Settings a builder (XPopup.Builder) gives; null keeps the popup's own default. */
    public static class Options {
        public Boolean dismissOnBackPressed;
        public Boolean dismissOnTouchOutside;
        public Boolean hasShadowBg;
        public Boolean autoFocusEditText;
        public Integer maxWidth;
        public PopupAnimation animation;
    }

    /**
     * NEW until the first show, then SHOWING and DISMISSED in turn; isDismiss() is false before
     * the first show.
     */
    private enum Status { NEW, SHOWING, DISMISSED }

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Status status = Status.NEW;
    /**
     * Makes create() run at most once, so the content and whatever onCreate set up are reused on
     * later shows.
     */
    private boolean created;
    protected boolean dismissOnBackPressed = true;
    protected boolean dismissOnTouchOutside = true;
    protected boolean hasShadowBg = true;
    protected boolean autoFocusEditText = true;
    /**
     * Cap on the content's measured width in pixels; 0 or less means no cap.
     */
    protected int maxWidth = 0;
    protected PopupAnimation popupAnimation;
    protected FrameLayout contentContainer;

    public PopupBaseView(Context context) {
        super(context);
        // Lets show()'s requestFocus() take focus, so key events, including back, reach
        // dispatchKeyEvent.
        setFocusableInTouchMode(true);
    }

    /**
     * Copies only the non-null fields. The flags are read when they are used (on show, on measure,
     * on a tap or key), so a later call takes effect from the next show.
     */
    public void applyOptions(Options o) {
        if (o.dismissOnBackPressed != null) dismissOnBackPressed = o.dismissOnBackPressed;
        if (o.dismissOnTouchOutside != null) dismissOnTouchOutside = o.dismissOnTouchOutside;
        if (o.hasShadowBg != null) hasShadowBg = o.hasShadowBg;
        if (o.autoFocusEditText != null) autoFocusEditText = o.autoFocusEditText;
        if (o.maxWidth != null) maxWidth = o.maxWidth;
        if (o.animation != null) popupAnimation = o.animation;
    }

    /** The layout of the content; 0 when a subclass makes it in onCreateContent. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected ViewGroup.LayoutParams contentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, getContentGravity());
    }

    /** Makes the content inside container; by default inflates getImplLayoutId(). */
    protected void onCreateContent(FrameLayout container) {
        int layout = getImplLayoutId();
        if (layout != 0) LayoutInflater.from(getContext()).inflate(layout, container, true);
    }

    /** Runs once, after the content is made on the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return status == Status.SHOWING;
    }

    public boolean isDismiss() {
        return status == Status.DISMISSED;
    }

    private static Activity activityOf(Context context) {
        // Unwraps wrapper contexts such as a ContextThemeWrapper until an Activity turns up. An
        // application context yields null, and show() then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void create() {
        contentContainer = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Keeps the parent's measure mode and only lowers the size. For example, maxWidth
                // 600 with AT_MOST 1080 becomes AT_MOST 600.
                if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // A clickable content area takes its own taps, so taps on it never reach the backdrop's
        // click listener below and do not dismiss the popup.
        contentContainer.setClickable(true);
        // The container is attached before onCreateContent runs, so subclasses can inflate into it
        // with the right parent layout params.
        addView(contentContainer, contentLayoutParams());
        onCreateContent(contentContainer);
        // setOnClickListener also makes this view clickable; show() sets clickable again
        // afterwards, on every show.
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
        // onCreate runs only after the content exists, so subclass hooks called from it can look
        // up views in it.
        onCreate();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    /** Lays the popup over its activity; nothing happens when it is already shown. */
    public PopupBaseView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || status == Status.SHOWING) return this;
        if (!created) {
            created = true;
            create();
        }
        // 0x80 alpha gives a half-transparent black backdrop.
        setBackgroundColor(hasShadowBg ? Color.argb(0x80, 0, 0, 0) : Color.TRANSPARENT);
        // Without backdrop or tap-outside the popup lets touches beside its content through.
        setClickable(hasShadowBg || dismissOnTouchOutside);
        // A view can have only one parent, so the popup is detached from any old parent before it
        // is added to the decor view.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        status = Status.SHOWING;
        // LifecycleRegistry steps through STARTED on the way, so observers see the popup as
        // started while it is shown.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // The popup itself takes focus first, so back still reaches dispatchKeyEvent when there is
        // no EditText to focus.
        requestFocus();
        if (autoFocusEditText) focusFirstEditText(contentContainer);
        animateIn();
        onShow();
        return this;
    }

    private boolean focusFirstEditText(View view) {
        // Depth-first in child order; the first EditText that accepts focus stops the search.
        if (view instanceof EditText) return view.requestFocus();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (focusFirstEditText(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    private void animateIn() {
        if (popupAnimation == null) return;
        // Posted so the content is laid out and its height and top are known.
        contentContainer.post(() -> {
            // Height plus top moves the content fully past the screen edge. For example, top 0 and
            // height 300 with TranslateFromTop starts at -300, just above the top. Any other
            // animation slides up from below.
            int h = contentContainer.getHeight() + contentContainer.getTop();
            contentContainer.setTranslationY(popupAnimation == PopupAnimation.TranslateFromTop ? -h : h);
            contentContainer.animate().translationY(0).setDuration(250).start();
        });
    }

    /** Takes the popup away; nothing happens when it is not shown. */
    public void dismiss() {
        if (status != Status.SHOWING) return;
        status = Status.DISMISSED;
        // Stops a slide-in that is still running and puts the content back at rest, so the next
        // show starts from a clean position.
        contentContainer.animate().cancel();
        contentContainer.setTranslationY(0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        // Back to CREATED, not DESTROYED, because the same popup can be shown again.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the popup is shown, both the down and the up of back are consumed, so back never
        // reaches the activity. The popup closes on the up only when dismissOnBackPressed is set.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
