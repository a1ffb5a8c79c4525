/*
 * Drives the launch flow under Robolectric. SplashActivity must start MainActivity and finish, and
 * MainActivity must show its title, two tabs and a ViewPager in which only the visible page is
 * resumed. Selecting the second tab must move the pager and swap which fragment is resumed. The
 * fragment helper finds each page by class among the fragments the support FragmentManager holds.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fragment.FavoritesFragment;
import fragment.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class EventFinderTest {

    @Test
    public void splashOpensTabsAndOnlyTheShownTabIsResumed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The splash's outgoing Intent is replayed into MainActivity, so MainActivity starts the
        // way the app starts it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling the main looper runs posted work, such as fragment transactions, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EventFinder", main.getSupportActionBar().getTitle().toString());

        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("SEARCH", tabs.getTabAt(0).getText().toString());
        assertEquals("FAVORITES", tabs.getTabAt(1).getText().toString());

        Fragment search = fragment(main, SearchFragment.class);
        Fragment favorites = fragment(main, FavoritesFragment.class);
        // Both pages are added, since fragment() would throw otherwise, but only the page on
        // screen is resumed.
        assertTrue(search.isResumed());
        assertFalse(favorites.isResumed());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(favorites.isResumed());
        assertFalse(search.isResumed());
    }

    /**
     * Returns the first added fragment of that class, and fails the test with the class's simple
     * name when there is none.
     */
    private static Fragment fragment(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }
}
