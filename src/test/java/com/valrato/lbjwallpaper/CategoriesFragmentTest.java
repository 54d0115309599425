/*
 * Drives the categories screen inside MainActivity under Robolectric with native graphics, so
 * images are really decoded and pixels can be read. One test pages in categories on scroll and
 * opens one. Another recovers from an unreachable server through the retry button. A third shows a
 * failed later page being asked for again, and a fresh screen failing on page one showing retry.
 * The tests move the API target between ports with pointAt, and waitUntil takes the condition each
 * step must reach.
 */
package com.valrato.lbjwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;
import com.valrato.lbjwallpaper.activity.MainActivity;
import com.valrato.lbjwallpaper.activity.WallpaperViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoriesFragmentTest extends StandIn {
    /**
     * A list without an adapter yet counts as empty, so the waits can begin before the first
     * response.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void pagesInCategoriesAndOpensOne() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recyclerviewlove);
        // Both conditions are needed, since the adapter can hold 10 items before any row view is
        // laid out.
        waitUntil(() -> count(list) == 10 && list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("Nature", ((TextView) first.findViewById(R.id.catTitle)).getText().toString());
        View image = first.findViewById(R.id.ImageviewCat);
        int colour = imageColour("category/c1.png");
        // Compares one pixel, at an eighth of the width and half the height, with the colour of
        // the category's image file. This shows the real image was drawn, not a placeholder.
        waitUntil(() -> pixel(image, image.getWidth() / 8, image.getHeight() / 2) == colour);

        // A scroll far past the end brings the last row into view. The wait then expects 12 rows:
        // the first 10 plus two more.
        list.scrollBy(0, 100000);
        waitUntil(() -> count(list) == 12);

        // Scrolls back to the top so the first row's card can be clicked.
        list.scrollBy(0, -100000);
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.card_view) != null);
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        // The shadow records the started intent instead of launching it. It must name the viewer
        // and carry the first category's id and name.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("cat_id"));
        assertEquals("Nature", intent.getStringExtra("cat_name"));

        // A new categories screen starts over from page 1.
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(R.id.nav_favourite);
        bar.setSelectedItemId(R.id.nav_categories);
        // The new fragment has its own list view, so inequality with the old list proves the
        // screen was replaced, and 10 rows prove it began again at page 1.
        waitUntil(() -> activity.findViewById(R.id.recyclerviewlove) != list
                && count(activity.findViewById(R.id.recyclerviewlove)) == 10);
    }

    @Test
    public void retryLoadsOnceTheServerAnswers() throws Exception {
        // Pointing at nothing makes the first load fail, so the retry layout has to appear.
        pointAtNothing();
        MainActivity activity = launch();
        View retryLayout = activity.findViewById(R.id.linearlay);
        waitUntil(() -> retryLayout.getVisibility() == View.VISIBLE);

        pointAt(server.port());
        activity.findViewById(R.id.retry).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerviewlove);
        waitUntil(() -> count(list) == 10 && list.getVisibility() == View.VISIBLE);
        // Once the data loads, the retry layout is hidden again.
        assertEquals(View.GONE, retryLayout.getVisibility());
    }

    @Test
    public void errorStatusLetsALaterPageBeAskedAgainAndShowsRetryOnPageOne() throws Exception {
        // Port 0 picks a free port. Every path answers status 500, and the -1 length means no
        // response body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            MainActivity activity = launch();
            RecyclerView list = activity.findViewById(R.id.recyclerviewlove);
            waitUntil(() -> count(list) == 10 && list.getChildCount() > 0);
            pointAt(failing.getAddress().getPort());
            list.scrollBy(0, 100000);
            // A failed later page must be reported by exactly one toast while the first page's
            // rows stay.
            waitUntil(() -> ShadowToast.shownToastCount() == 1);

            pointAt(server.port());
            // Scrolling up a little and then down again reaches the end anew. 12 rows show the
            // failed page was requested again and added.
            list.scrollBy(0, -100);
            list.scrollBy(0, 100000);
            waitUntil(() -> count(list) == 12);

            // With the failing server in place, a freshly created categories screen fails on page
            // one and must show the retry layout.
            pointAt(failing.getAddress().getPort());
            BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationView);
            bar.setSelectedItemId(R.id.nav_favourite);
            bar.setSelectedItemId(R.id.nav_categories);
            waitUntil(() -> activity.findViewById(R.id.linearlay).getVisibility() == View.VISIBLE);
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            failing.stop(0);
        }
    }
}
