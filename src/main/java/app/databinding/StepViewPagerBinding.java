/*
 * Abstract binding holding a StepView, a back image, a title bar and a ViewPager2. Its constructor
 * fills these once from the views that a concrete subclass has mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.widget.stepview.StepView;

public abstract class StepViewPagerBinding extends ViewDataBinding {
    public final StepView stepView;
    public final ImageView titleBack;
    public final RelativeLayout titleBar;
    public final ViewPager2 viewPager;

    /**
     * The arguments must arrive in the order StepView, image, title bar, pager, which matches the
     * subclass's call.
     */
    protected StepViewPagerBinding(Object obj, View view, int i, StepView stepView, ImageView imageView, RelativeLayout relativeLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.stepView = stepView;
        this.titleBack = imageView;
        this.titleBar = relativeLayout;
        this.viewPager = viewPager2;
    }
}
