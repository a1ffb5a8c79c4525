/*
 * Abstract binding holding a title bar's back image, title text and content frame. A concrete
 * subclass maps the views and passes them in frame, image, text order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final ImageView titleBack;
    public final TextView titleText;

    protected FrameTitleBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.titleBack = imageView;
        this.titleText = textView;
    }
}
