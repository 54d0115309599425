package com.valrato.lbjwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrato.lbjwallpaper.activity.MainActivity;
import com.valrato.lbjwallpaper.activity.WallpaperViewActivity;
import com.valrato.lbjwallpaper.models.childwallpaper.Datum;
import com.valrato.lbjwallpaper.sharedpref.FavrouiteStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavrouiteFragmentTest extends StandIn {

    private static RecyclerView showFavourites(MainActivity activity) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_favourite);
        // R.id.error being found shows the favourites view has been attached; fragment changes are
        // applied on the main looper, which waitUntil idles.
        waitUntil(() -> activity.findViewById(R.id.error) != null);
        // The category list uses the same id (see StartApp), so this lookup counts on the
        // favourites view being the one found after the switch.
        return activity.findViewById(R.id.recyclerviewlove);
    }

    /**
     * Builds a JSON array with ids 1 to count and parses it into Datum objects, so
     * waitForWallpaper(viewer, id) can later check the same numbers.
     */
    private static void store(MainActivity activity, int count) {
        StringBuilder json = new StringBuilder("[");
        for (int id = 1; id <= count; id++) {
            // For count 2 this gives [{"id":1,"image":"w1.png"},{"id":2,"image":"w2.png"}]; the
            // comma goes only before the second and later items.
            json.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"image\":\"w").append(id).append(".png\"}");
        }
        // The TypeToken keeps the ArrayList<Datum> element type, which Gson cannot read from a
        // plain class literal.
        ArrayList<Datum> list = new Gson().fromJson(json + "]", new TypeToken<ArrayList<Datum>>() { }.getType());
        new FavrouiteStorage(activity).storeFavorites(list);
    }

    @Test
    public void noFavouritesShowsTheErrorImage() throws Exception {
        // Nothing is stored here, so the list is empty.
        RecyclerView grid = showFavourites(Robolectric.setupActivity(MainActivity.class));
        assertEquals(View.VISIBLE, grid.getRootView().findViewById(R.id.error).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void nineFavouritesWithAnAdRowAndATapOpensTheViewer() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        store(activity, 9);
        RecyclerView grid = showFavourites(activity);
        // Nine favourites plus one ad row make ten items; they may arrive after the view is shown,
        // hence the wait.
        waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // View type 2 at position 8 is the ad row, so wallpaper 9 moves to position 9.
        assertEquals(2, grid.getAdapter().getItemViewType(8));
        // The ad row takes two columns of the grid.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(8));

        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the last
        // row is scrolled into view first.
        grid.scrollToPosition(9);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(9) != null);
        grid.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.linear_layout_wallpaper_item_global).performClick();
        // Robolectric records the started intent instead of opening the viewer, so the test builds
        // the viewer from it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WallpaperViewActivity viewer = Robolectric.buildActivity(WallpaperViewActivity.class, intent).setup().get();
        // Wallpaper 9 shows, which confirms that position 9 maps to the ninth favourite past the
        // ad row.
        WallpaperViewActivityTest.waitForWallpaper(viewer, 9);
        // The viewer's list leaves the ad row out, so the one before is the eighth wallpaper.
        WallpaperViewActivityTest.swipe(viewer.findViewById(R.id.viewimage), 20, 250);
        WallpaperViewActivityTest.waitForWallpaper(viewer, 8);
    }

    @Test
    public void aFavouriteAddedInTheViewerShowsOnResume() throws Exception {
        // Unlike setupActivity, buildActivity keeps the controller so the test can pause and
        // resume the activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = showFavourites(controller.get());
        assertEquals(View.GONE, grid.getVisibility());

        Intent intent = new Intent().putExtra("cat_id", "2").putExtra("cat_name", "Cars");
        WallpaperViewActivity viewer = Robolectric.buildActivity(WallpaperViewActivity.class, intent).setup().get();
        // The test expects wallpaper 13 to be the first one in category 2.
        WallpaperViewActivityTest.waitForWallpaper(viewer, 13);
        // In the viewer, a first tap on favlayout stores the current wallpaper (see
        // actionsSetSaveShareAndFavourite).
        viewer.findViewById(R.id.favlayout).performClick();

        // The grid is expected to pick up the new favourite only through this pause and resume.
        controller.pause().resume();
        // One favourite gives one item, with no ad row.
        waitUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() == 1);
    }
}
