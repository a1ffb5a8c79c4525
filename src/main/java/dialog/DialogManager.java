/*
 * Builds the app's dialogs entirely in code, with no layout files. The builder subclass creates a
 * ConfirmPopup or ListPopup with its context and hands it to asCustom; each popup keeps its texts
 * and listeners in fields and builds its views later in onCreateContent, using the shared helpers
 * for the rounded white card, density scaling and styled text. Tapping a button or row runs the
 * stored listener and, where set, closes the popup.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xbuddyfinder.widget.popup.core.PopupBaseView;
import com.xbuddyfinder.widget.popup.core.PopupBottomView;
import com.xbuddyfinder.widget.popup.impl.LoadingPopupView;

import popup.XPopup;

/** The app's ready-made popups: loading, confirm and list, on top of XPopup.Builder. */
public final class DialogManager {
    private DialogManager() {}

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    /**
     * Each create method wraps a newly built view through the inherited asCustom, passing the
     * builder's context.
     */
    public static class ImageViewerBuilder extends XPopup.Builder {

        public ImageViewerBuilder(Context context) {
            super(context);
        }

        public LoadingPopupView createLoading() {
            return asCustom(new LoadingPopupView(context));
        }

        /**
         * Title, message, and OK/Cancel: either button closes it, then its listener runs. With no
         * cancel listener there is only OK.
         */
        public PopupBaseView createConfirm(CharSequence title, CharSequence message,
                                           OnConfirmListener onConfirm, OnCancelListener onCancel) {
            return asCustom(new ConfirmPopup(context, title, message, onConfirm, onCancel));
        }

        /** Shows createConfirm(title, message, onConfirm, no cancel). */
        public void showDialog(CharSequence title, CharSequence message, OnConfirmListener onConfirm) {
            createConfirm(title, message, onConfirm, null).show();
        }

        /**
         * Passes null for icons, so no row gets a drawable.
         */
        public PopupBaseView asList(CharSequence title, String[] items, OnSelectListener listener) {
            return asList(title, items, null, listener);
        }

        /**
         * A list of items along the bottom (each with the icon of the same index, if any); a tap
         * tells the listener the position and text, and closes the list unless autoDismiss is off.
         */
        public PopupBaseView asList(CharSequence title, String[] items, int[] icons, OnSelectListener listener) {
            // isAutoDismiss is read once here, so changing the builder afterwards does not affect
            // a list already created.
            return asCustom(new ListPopup(context, title, items, icons, listener, isAutoDismiss()));
        }
    }

    /**
     * Truncates toward zero: 12 dp at density 2.625 gives 31.5 and becomes 31 px.
     */
    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A fresh drawable per call, so no two popups share one background instance.
     */
    private static GradientDrawable card(Context context) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 12));
        return bg;
    }

    /**
     * setTextSize takes the int as scaled pixels, so 15 means 15 sp; every label gets 12 dp
     * padding on all sides, and without bold the default typeface is kept.
     */
    private static TextView text(Context context, CharSequence value, int sp, boolean bold) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(Color.rgb(0x22, 0x22, 0x22));
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        int pad = dp(context, 12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    static class ConfirmPopup extends PopupBaseView {
        private final CharSequence title, message;
        private final OnConfirmListener onConfirm;
        private final OnCancelListener onCancel;

        ConfirmPopup(Context context, CharSequence title, CharSequence message,
                     OnConfirmListener onConfirm, OnCancelListener onCancel) {
            super(context);
            this.title = title;
            this.message = message;
            this.onConfirm = onConfirm;
            this.onCancel = onCancel;
        }

        @Override
        protected void onCreateContent(FrameLayout container) {
            Context c = getContext();
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackground(card(c));
            // Keeps a short message from shrinking the dialog below 280 dp wide.
            box.setMinimumWidth(dp(c, 280));
            if (title != null) box.addView(text(c, title, 18, true));
            // The message is always added; a null message shows as empty text.
            box.addView(text(c, message, 15, false));
            LinearLayout buttons = new LinearLayout(c);
            // With gravity END both buttons sit at the right edge, Cancel to the left of OK
            // because it is added first.
            buttons.setGravity(Gravity.END);
            // No cancel listener means no Cancel button at all, not a button that does nothing.
            if (onCancel != null) {
                TextView cancel = text(c, c.getString(android.R.string.cancel), 15, false);
                cancel.setOnClickListener(v -> {
                    dismiss();
                    onCancel.onCancel();
                });
                buttons.addView(cancel);
            }
            TextView ok = text(c, c.getString(android.R.string.ok), 15, true);
            ok.setOnClickListener(v -> {
                dismiss();
                // OK always closes the dialog, even when no confirm listener was given.
                if (onConfirm != null) onConfirm.onConfirm();
            });
            buttons.addView(ok);
            box.addView(buttons);
            container.addView(box);
        }
    }

    static class ListPopup extends PopupBottomView {
        private final CharSequence title;
        private final String[] items;
        private final int[] icons;
        private final OnSelectListener listener;
        private final boolean autoDismiss;

        ListPopup(Context context, CharSequence title, String[] items, int[] icons,
                  OnSelectListener listener, boolean autoDismiss) {
            super(context);
            this.title = title;
            this.items = items;
            this.icons = icons;
            this.listener = listener;
            this.autoDismiss = autoDismiss;
        }

        @Override
        protected void onCreateContent(FrameLayout container) {
            // The base class sets up the container before the card is added to it.
            super.onCreateContent(container);
            Context c = getContext();
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackground(card(c));
            if (title != null) box.addView(text(c, title, 16, true));
            // Each array entry becomes one row, in order; an empty array leaves only the title, if
            // any.
            for (int i = 0; i < items.length; i++) {
                TextView row = text(c, items[i], 16, false);
                row.setGravity(Gravity.CENTER);
                // Icons are optional per row: with three items and icons {a, 0}, only the first
                // row gets one, since a 0 entry and a missing index both mean none.
                if (icons != null && i < icons.length && icons[i] != 0) {
                    row.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
                }
                // The loop index is copied so each click handler keeps its own row's position.
                final int position = i;
                row.setOnClickListener(v -> {
                    // Here the listener runs before the list closes, the reverse of ConfirmPopup's
                    // order.
                    if (listener != null) listener.onSelect(position, items[position]);
                    if (autoDismiss) dismiss();
                });
                // Rows fill the width so the whole line is tappable and the centered text centers
                // across it.
                box.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            container.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }

    }
}
