package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final TextView btnNext;

    /**
     * Parameter order is btnNext then frame, the reverse of the field declarations.
     */
    protected TextFrameBinding(Object obj, View view, int i, TextView textView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.btnNext = textView;
        this.frame = frameLayout;
    }
}
