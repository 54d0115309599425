package com.valrato.lbjwallpaper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valrato.lbjwallpaper.activity.MainActivity;
import com.valrato.lbjwallpaper.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import wallpaperserver.WallpaperServer;

/**
 * Base of the tests: the stand-in server behind the proxy setting for each test, waiting, and the
 * app's start.
 */
public abstract class StandIn {
    protected WallpaperServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. port() reads back the one chosen.
        server = new WallpaperServer(0);
        pointAt(server.port());
    }

    @After
    public void stopServer() {
        // Cleared so that a later test does not reach this stopped server through the proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        // Drops Glide's instance and caches, so an image loaded in one test cannot show in the
        // next.
        Glide.tearDown();
    }

    public static void pointAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Points the proxy setting at a port where nothing answers, as when the server is down. */
    public static void pointAtNothing() throws IOException {
        // The socket closes when the try ends, so nothing listens on the port and requests are
        // refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            pointAt(closed.getLocalPort());
        }
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with 20 ms sleeps give about ten seconds before failing.
        for (int i = 0; i < 500; i++) {
            // Results posted to the main looper run only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Launches SplashActivity and then the activity it starts, as the system would. */
    public static MainActivity launch() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the clock two seconds so the splash's delayed work runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash must both finish and start the next activity.
        if (!splash.isFinishing() || next == null) {
            fail("splash did not lead on");
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The colour that view shows at (x, y) of its own area, drawn as the screen would. */
    public static int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /** The colour of one of the stand-in's images, such as "category/c1.png". */
    public static int imageColour(String image) throws IOException {
        // Relative to the working directory.
        byte[] png = Files.readAllBytes(Paths.get("stubs/data/images", image));
        return BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
    }
}
