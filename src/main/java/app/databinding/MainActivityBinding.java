/*
 * Abstract binding for the main_activity layout. It exposes the bottom navigation view, a plain
 * dot view and a NoScrollViewPager as public final fields, and offers static factories that
 * inflate the layout and return the concrete binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final View dot;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The subclass resolves the views and decides which bindings slot feeds each parameter.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull BottomNavigationView bottomNavigation, @NonNull View dot, @NonNull NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.dot = dot;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root comes back detached, ready for the
        // caller to attach.
        return (MainActivityBinding) inflateInternal(inflater, R.layout.main_activity, null, false, bindingComponent);
    }

}
