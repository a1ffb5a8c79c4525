/*
 * Checks InicioActivity's navigation setup. The NavController starts at destinationFirst with a
 * matching toolbar title and a settings item in the toolbar menu. At a top-level destination, up
 * must open the drawer without navigating. Picking destinationThird in the NavigationView must
 * navigate there, retitle the bar and check that menu item, and the floating action button must
 * have a click listener.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.nao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.nao.activity.InicioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InicioActivityTest {

    @Test
    public void drawerNavigatesBetweenTopLevelDestinations() {
        InicioActivity activity = Robolectric.buildActivity(InicioActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.navHostFragment);
        assertEquals(R.id.destinationFirst, nav.getCurrentDestination().getId());
        assertEquals("First", activity.getSupportActionBar().getTitle().toString());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));

        // top level: the home button opens the drawer instead of going up
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // A one-element array lets the anonymous listener store the latest drawer state for the
        // asserts that follow.
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        // onSupportNavigateUp must return true. STATE_SETTLING shows that the drawer animation
        // began, and the unchanged destination shows that up did not navigate.
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]); // opening
        assertEquals(R.id.destinationFirst, nav.getCurrentDestination().getId());

        NavigationView navView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction dispatches the item as a tap would, so the NavigationView's
        // listener runs; idling lets the navigation finish.
        navView.getMenu().performIdentifierAction(R.id.destinationThird, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.destinationThird, nav.getCurrentDestination().getId());
        assertEquals("Third", activity.getSupportActionBar().getTitle().toString());
        assertTrue(navView.getMenu().findItem(R.id.destinationThird).isChecked());

        // performClick returns true only when an OnClickListener is attached.
        assertTrue(activity.findViewById(R.id.fab).performClick());
    }
}
