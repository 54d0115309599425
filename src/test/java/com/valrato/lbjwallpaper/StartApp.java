/*
 * Runs as a JUnit test so that Robolectric supplies the Android runtime, and NATIVE graphics mode
 * makes drawing produce real pixels for the saved image; StandIn sets up the server and proxy
 * before it.
 */
package com.valrato.lbjwallpaper;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrato.lbjwallpaper.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: the app from its launcher, against the stand-in server; prints the
 * category titles that the main screen shows and saves the screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StandIn {

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recyclerviewlove);
        // Waits for at least one category row to be laid out.
        waitUntil(() -> list.getChildCount() > 0);
        // Half a second lets images fetched off the main thread arrive; the waitUntil that follows
        // only idles the main looper once, to run what they posted.
        Thread.sleep(500);
        waitUntil(() -> true);
        // Only rows currently laid out are printed, not every category in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Category: " + ((TextView) list.getChildAt(i).findViewById(R.id.catTitle)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist; compress returns false
        // if encoding fails.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
