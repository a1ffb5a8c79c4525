/*
 * Wraps a target view in a MultiStatusLayout built by Builder.build. The constructor puts the
 * layout in the target's place in its parent. It then registers callbacks that fill the empty and
 * error pages when the layout creates them. The four show methods only switch the layout's state,
 * each with a null tag.
 */
package statelayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout;

/**
 * Puts a MultiStatusLayout around a view already on screen, so the view can show loading, error
 * and empty pages in its place. The empty page shows the builder's text and button text; the
 * listener hears retry (error page, and the loading that follows) and the empty page's button.
 */
public class StateLayoutManager {

    private final MultiStatusLayout layout;

    private StateLayoutManager(Builder builder) {
        View target = builder.target;
        layout = new MultiStatusLayout(target.getContext());
        // Keeps the target's index and LayoutParams so the status layout sits exactly where the
        // target was, with the same size rules. The target must leave its parent first, because a
        // view can have only one parent. A target without a parent is still wrapped, but the
        // layout is then attached nowhere.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, lp);
        }
        layout.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        StateActionListener listener = builder.listener;
        // The texts are read from builder each time the empty page is set up, while listener was
        // copied once at construction. A null emptyButtonText hides the button.
        layout.onEmpty((page, tag) -> {
            TextView text = page.findViewById(R.id.tv_status_empty);
            if (text != null) text.setText(builder.emptyText);
            TextView button = page.findViewById(R.id.tv_click_empty);
            if (button != null) {
                button.setText(builder.emptyButtonText);
                button.setVisibility(builder.emptyButtonText == null ? View.GONE : View.VISIBLE);
                button.setOnClickListener(v -> { if (listener != null) listener.onEmptyAction(v); });
            }
            // The callbacks are Kotlin functions returning Unit, so these Java lambdas must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        layout.onError((page, tag) -> {
            View retry = page.findViewById(R.id.tv_click_error);
            // A retry click first switches back to the loading page and then tells the listener,
            // so the error page is gone before the reload starts.
            if (retry != null) retry.setOnClickListener(v -> {
                layout.showLoading(null);
                if (listener != null) listener.onRetry(v);
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    public void showLoading() { layout.showLoading(null); }

    public void showContent() { layout.showContent(); }

    public void showEmpty() { layout.showEmpty(null); }

    public void showError() { layout.showError(null); }

    public static class Builder {
        private final View target;
        private String emptyText;
        private String emptyButtonText;
        private StateActionListener listener;

        public Builder(View target) { this.target = target; }

        public Builder setEmptyText(String text) { this.emptyText = text; return this; }

        public Builder setEmptyButtonText(String text) { this.emptyButtonText = text; return this; }

        public Builder setActionListener(StateActionListener listener) { this.listener = listener; return this; }

        public StateLayoutManager build() { return new StateLayoutManager(this); }
    }
}
