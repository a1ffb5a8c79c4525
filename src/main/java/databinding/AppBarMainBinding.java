/*
 * Binds the app bar layout that sits inside the drawer screen: its root coordinator, the toolbar
 * and the floating action button. There is no inflate method, so an instance only comes from bind,
 * which ActivityMainBinding calls with the included view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** View binding of layout nao_app_bar_main (included in nao_activity_main as app_bar_main). */
public final class AppBarMainBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final Toolbar toolbar;

    private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
                              @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        // The passed view must be the coordinator itself; the fab and toolbar are looked up
        // beneath it by id.
        return new AppBarMainBinding((CoordinatorLayout) rootView,
                (FloatingActionButton) rootView.findViewById(R.id.fab),
                (Toolbar) rootView.findViewById(R.id.toolbar));
    }
}
