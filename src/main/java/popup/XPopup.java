/*
 * Collects popup settings in a Builder and applies them when a popup is handed over. Most setters
 * write straight into one PopupBaseView.Options object, which asCustom passes to the popup's
 * applyOptions. autoDismiss instead stays on the builder and is read back through isAutoDismiss.
 * Settings should be made before asCustom or asImageViewer, since asCustom is the only step that
 * hands them to a popup.
 */
package popup;

import android.content.Context;
import android.widget.ImageView;

import com.xbuddyfinder.widget.popup.core.PopupBaseView;
import com.xbuddyfinder.widget.popup.core.PopupImageViewerView;

import java.util.List;

import enums.PopupAnimation;

/** Entry to the popups: a Builder collects settings and hands them to the popup it shows. */
public final class XPopup {
    private XPopup() {}

    public static class Builder {
        protected final Context context;
        /**
         * The setters below fill this object, and asCustom hands it whole to the popup.
         */
        protected final PopupBaseView.Options options = new PopupBaseView.Options();
        /**
         * True by default, so list popups close after a choice unless autoDismiss(false) is
         * called; this flag is not part of options.
         */
        private boolean autoDismiss = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            options.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            options.dismissOnTouchOutside = value;
            return this;
        }

        /** Whether a list popup closes itself once an item is chosen. */
        public Builder autoDismiss(boolean value) {
            autoDismiss = value;
            return this;
        }

        public boolean isAutoDismiss() {
            return autoDismiss;
        }

        /** Widest the content may be, in pixels. */
        public Builder maxWidth(int px) {
            options.maxWidth = px;
            return this;
        }

        /** The popup lies over the whole window, status bar included; nothing to set. */
        public Builder hasStatusBarShadow(boolean value) {
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            options.hasShadowBg = value;
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            options.autoFocusEditText = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            options.animation = animation;
            return this;
        }

        /** Gives this builder's settings to popup and returns it, to be shown. */
        public <P extends PopupBaseView> P asCustom(P popup) {
            // Settings reach the popup only here, so every setter must be called before this.
            popup.applyOptions(options);
            return popup;
        }

        /** A photo viewer over urls, opening at position (the photo of srcView). */
        public PopupImageViewerView asImageViewer(ImageView srcView, int position, List<?> urls,
                                                  PopupImageViewerView.OnImageChangedListener listener,
                                                  PopupImageViewerView.ImageLoader loader) {
            // The viewer is given the urls, the start position with srcView, the loader and the
            // listener. It then goes through asCustom like any other popup, so it gets the same
            // options.
            PopupImageViewerView viewer = new PopupImageViewerView(context);
            viewer.setImageUrls(urls).setSrcView(srcView, position).setConfig(loader).setOnImageChangedListener(listener);
            return asCustom(viewer);
        }
    }
}
