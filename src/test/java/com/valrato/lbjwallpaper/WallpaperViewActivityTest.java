package com.valrato.lbjwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valrato.lbjwallpaper.activity.WallpaperViewActivity;
import com.valrato.lbjwallpaper.sharedpref.FavrouiteStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperViewActivityTest extends StandIn {

    private static WallpaperViewActivity openCategory() {
        // The activity takes its category from the cat_id and cat_name extras.
        Intent intent = new Intent().putExtra("cat_id", "1").putExtra("cat_name", "Nature");
        return Robolectric.buildActivity(WallpaperViewActivity.class, intent).setup().get();
    }

    static void waitForWallpaper(WallpaperViewActivity activity, int id) throws Exception {
        View image = activity.findViewById(R.id.viewimage);
        // Compares the view at (1, 1) with the file at (0, 0), so it matches only if the image
        // looks the same at both points after scaling into the view.
        int colour = imageColour("wallpaper/w" + id + ".png");
        waitUntil(() -> pixel(image, 1, 1) == colour);
    }

    /**
     * Sends down, move to the midpoint, and up, 10 ms apart at height 100; 250 to 20 drags left to
     * the next wallpaper, and 20 to 250 drags right to the previous one.
     */
    static void swipe(View view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void swipesThroughEveryWallpaperOfACategory() throws Exception {
        WallpaperViewActivity activity = openCategory();
        View image = activity.findViewById(R.id.viewimage);
        waitForWallpaper(activity, 1);
        // The test expects category 1 to hold wallpapers 1 to 12, in that order.
        for (int id = 2; id <= 12; id++) {
            swipe(image, 250, 20);
            waitForWallpaper(activity, id);
        }
        // Dragging right from wallpaper 12 goes back to 11.
        swipe(image, 20, 250);
        waitForWallpaper(activity, 11);
    }

    @Test
    public void actionsSetSaveShareAndFavourite() throws Exception {
        WallpaperViewActivity activity = openCategory();
        waitForWallpaper(activity, 1);

        activity.findViewById(R.id.setWall).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Robolectric's WallpaperManager keeps the bitmap it was given, so its first pixel must
        // have wallpaper 1's colour.
        assertEquals(imageColour("wallpaper/w1.png"),
                shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

        activity.findViewById(R.id.save).performClick();
        // Save is expected to write the image under its own file name in Pictures/LBJ Wallpaper.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LBJ Wallpaper/w1.png");
        assertTrue(saved.length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved.getPath()));

        activity.findViewById(R.id.share).performClick();
        // Share is expected to open a chooser that wraps an ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        FavrouiteStorage storage = new FavrouiteStorage(activity);
        // Each tap toggles: the first stores wallpaper 1, and the second removes it again.
        activity.findViewById(R.id.favlayout).performClick();
        assertEquals(Integer.valueOf(1), storage.loadFavorites().get(0).getId());
        activity.findViewById(R.id.favlayout).performClick();
        assertTrue(storage.loadFavorites().isEmpty());
    }

    @Test
    public void retryAfterAFailedRequestLoads() throws Exception {
        // The proxy is pointed at a closed port before the activity opens, so its first request
        // fails.
        pointAtNothing();
        WallpaperViewActivity activity = openCategory();
        View retryLayout = activity.findViewById(R.id.linearlay);
        waitUntil(() -> retryLayout.getVisibility() == View.VISIBLE);

        // The proxy is pointed back at the live server before the retry, so the second request can
        // succeed.
        pointAt(server.port());
        activity.findViewById(R.id.retry).performClick();
        waitForWallpaper(activity, 1);
        assertEquals(View.GONE, retryLayout.getVisibility());
    }
}
