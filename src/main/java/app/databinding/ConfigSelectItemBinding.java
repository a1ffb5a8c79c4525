/*
 * View binding for the item_config_select layout, whose root is itself a single TextView. inflate
 * builds that view and bind wraps it, so textView, rootText and getRoot all refer to the same
 * TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ConfigSelectItemBinding implements ViewBinding {
    private final TextView rootText;
    public final TextView textView;

    private ConfigSelectItemBinding(TextView rootText, TextView textView) {
        this.rootText = rootText;
        this.textView = textView;
    }

    public static ConfigSelectItemBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView", and the cast below
        // throws ClassCastException if the root is not a TextView.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new ConfigSelectItemBinding(textView, textView);
    }

    public static ConfigSelectItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters, and attaching is
        // done by hand below, so viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_config_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return this.rootText;
    }
}
