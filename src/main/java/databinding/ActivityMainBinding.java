/*
 * Holds direct references to the drawer screen's views, found once at bind time so callers skip
 * repeated lookups. inflate builds the view tree with no parent and hands it to bind, which casts
 * the root and nests the app bar's own binding made from the included view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** View binding of layout nao_activity_main (InicioActivity's; activity_main is the event finder's). */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final AppBarMainBinding appBarMain;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;

    /**
     * drawerLayout and rootView end up as the same object, because the layout's root is itself the
     * drawer.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
                                @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = rootView;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, nothing is attached here; the caller must place
        // getRoot() itself, for example through setContentView.
        return bind(inflater.inflate(R.layout.nao_activity_main, null, false));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given root is not a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) rootView,
                AppBarMainBinding.bind(rootView.findViewById(R.id.app_bar_main)),
                (NavigationView) rootView.findViewById(R.id.nav_view));
    }
}
