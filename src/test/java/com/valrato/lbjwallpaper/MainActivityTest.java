/*
 * Checks MainActivity's navigation after a launch through SplashActivity, as from the launcher.
 * The screen opens on CategoriesFragment. The bottom bar switches between the two screens, and the
 * drawer's favourites item shows FavrouiteFragment and closes the drawer. shown reads whichever
 * fragment fills R.id.content_frame, and each step waits because fragment changes apply only when
 * the main looper runs.
 */
package com.valrato.lbjwallpaper;

import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.valrato.lbjwallpaper.activity.MainActivity;
import com.valrato.lbjwallpaper.fragments.CategoriesFragment;
import com.valrato.lbjwallpaper.fragments.FavrouiteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StandIn {
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void launcherLeadsToCategoriesAndMenusSwitchScreens() throws Exception {
        MainActivity activity = launch();
        waitUntil(() -> shown(activity) instanceof CategoriesFragment);

        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(R.id.nav_favourite);
        waitUntil(() -> shown(activity) instanceof FavrouiteFragment);

        bar.setSelectedItemId(R.id.nav_categories);
        waitUntil(() -> shown(activity) instanceof CategoriesFragment);

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened first so that the final assert shows choosing an item closed it.
        drawer.openDrawer(NavigationView.class.cast(activity.findViewById(R.id.nav_view)));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        MenuItem favourites = nav.getMenu().findItem(R.id.nav_favourite);
        // Runs the menu item through the NavigationView's listener, as a tap on it would.
        nav.getMenu().performIdentifierAction(favourites.getItemId(), 0);
        waitUntil(() -> shown(activity) instanceof FavrouiteFragment);
        assertTrue(!drawer.isDrawerOpen(nav));
    }
}
