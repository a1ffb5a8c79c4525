/* Stand-in for Android-PickerView 4.1.9's BasePickerView (not served): shows a picker's view as a dialog, or laid over
 * a decor view (the activity's content view by default); a touch outside or the back key dismisses it when allowed. */
package kc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePickerView {
    protected final Context context;
    protected View contentView;
    protected ViewGroup decorView;
    protected boolean isDialog, outSideCancelable, cancelable = true;
    protected int gravity;
    private Dialog dialog;
    private FrameLayout overlay;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public void show() {
        if (isShowing()) return;
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(contentView);
            dialog.getWindow().setGravity(gravity);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.show();
            return;
        }
        if (overlay == null) {
            overlay = new FrameLayout(context);
            overlay.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            contentView.setClickable(true);
            overlay.setOnClickListener(v -> { if (outSideCancelable) dismiss(); });
            overlay.setFocusableInTouchMode(true);
            overlay.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || !cancelable) return false;
                dismiss();
                return true;
            });
        }
        ViewGroup parent = decorView != null ? decorView : ((Activity) context).findViewById(android.R.id.content);
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.requestFocus();
    }

    public boolean isShowing() {
        return isDialog ? dialog != null && dialog.isShowing() : overlay != null && overlay.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        // Removes the picker at once; Android-PickerView's dismiss runs an exit animation by
        // default and removes the view only when it ends.
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    /** Whether the back key may dismiss the picker. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }
}
