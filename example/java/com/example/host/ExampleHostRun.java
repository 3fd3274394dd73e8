/*
 * Runs the two example screens under Robolectric against a local AdServerStandIn that serves the
 * ads it is given. Each test fills the server and launches the activity with the server URL as an
 * Intent extra. It then alternates 10 ms real sleeps with idling the main looper until the wanted
 * views or ad count appear, up to a fixed number of rounds. Finally it draws the window into a PNG
 * under target/, prints the activity log and asserts on the result. The run test then clicks the
 * interstitial button and drives the full-screen activity through its countdown and close.
 */
package com.example.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adserver.AdServerStandIn;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.redexgen.core.AdToolbarView;
import com.facebook.ads.redexgen.core.ToolbarView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the example host under Robolectric, saves its window to target/ and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h560dp")
public class ExampleHostRun {
    /**
     * Builds a solid-color PNG of the given size, used as the icon and image bytes the server
     * hands out.
     */
    private static byte[] image(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The carousel part: four ads (one without an image, one with products), then a fifth inserted. */
    @Test
    public void carousel() throws Exception {
        try (AdServerStandIn server = new AdServerStandIn()) {
            // A 0 entry means no image: the third ad is served with a null image.
            int[] colors = {Color.rgb(230, 80, 60), Color.rgb(60, 120, 230), 0, Color.rgb(240, 180, 0), Color.rgb(120, 60, 200)};
            String[] placements = {"carousel_1", "carousel_2", "carousel_3", "carousel_4", CarouselActivity.LATE_PLACEMENT};
            for (int i = 0; i < placements.length; i++) {
                // Ads are titled Ad 1 to Ad 5 from the index plus one; the icon argument is null
                // for every one of them.
                server.putAd(placements[i], "Ad " + (i + 1), "Carousel ad number " + (i + 1), "Open",
                        null, colors[i] == 0 ? null : image(320, 180, colors[i]));
            }
            // Four 80 x 80 product images, all for the fourth placement.
            server.putProducts("carousel_4", image(80, 80, Color.rgb(0, 150, 80)), image(80, 80, Color.rgb(0, 110, 160)),
                    image(80, 80, Color.rgb(200, 0, 120)), image(80, 80, Color.rgb(90, 90, 90)));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarouselActivity.class)
                    .putExtra(ExampleActivity.EXTRA_AD_SERVER, server.getUrl());
            CarouselActivity activity = Robolectric.buildActivity(CarouselActivity.class, intent).setup().get();
            // Waits up to 300 rounds of 10 ms, about 3 s of sleep, for all five ads, the late one
            // included, to be in the carousel. It stops early once the count reaches 5.
            for (int i = 0; i < 300 && (activity.carousel.getAdCount() < 5); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            // 50 more rounds let image loading and layout run before the window is drawn.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            save(activity.getWindow().getDecorView(), "target/example-host-carousel.png");
            System.out.print(activity.log);
            System.out.println("ads in the carousel: " + activity.carousel.getAdCount());
            // Only three ads are required, so the check still passes if up to two loads fail.
            assertTrue(activity.carousel.getAdCount() >= 3);
        }
    }

    /**
     * Draws the view at its current size into an ARGB bitmap and writes it as PNG. The view must
     * already be laid out, since createBitmap throws on a zero width or height.
     */
    private static void save(View window, String file) throws Exception {
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first search, the view itself first, then its children in order; returns the first
     * view of the type, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test sits in the loop condition, so a view that is no ViewGroup runs no
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void run() throws Exception {
        try (AdServerStandIn server = new AdServerStandIn()) {
            server.putAd(ExampleActivity.PLACEMENT_ID, "Example app", "A native banner ad from the stand-in server",
                    "Install", image(64, 64, Color.rgb(255, 140, 0)), image(160, 90, Color.rgb(0, 150, 80)));
            server.putAd(ExampleActivity.INTERSTITIAL_ID, "Example game", "A full-screen ad from the stand-in server",
                    "Play now", image(64, 64, Color.rgb(120, 60, 200)), image(300, 240, Color.rgb(30, 110, 220)));
            // These three fields are added to the interstitial's ad data on top of what putAd set.
            server.putAdField(ExampleActivity.INTERSTITIAL_ID, "click_url", "https://example.com/game");
            server.putAdField(ExampleActivity.INTERSTITIAL_ID, "force_seconds", 5);
            server.putAdField(ExampleActivity.INTERSTITIAL_ID, "ntd_seconds", 4);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                    .putExtra(ExampleActivity.EXTRA_AD_SERVER, server.getUrl());
            ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
            // Waits up to 500 rounds for the banner to load and for both the icon and the media
            // view's first child to get drawables. mediaView is checked first because it and
            // iconView stay null until onAdLoaded runs, and the short-circuit keeps the later
            // checks off null.
            for (int i = 0; i < 500 && (activity.mediaView == null || activity.iconView.getDrawable() == null
                    || ((android.widget.ImageView) activity.mediaView.getChildAt(0)).getDrawable() == null); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the ad stays viewable: its impression counts
            save(activity.getWindow().getDecorView(), "target/example-host.png");
            System.out.print(activity.log);
            System.out.println("ad loaded: " + activity.nativeBannerAd.isAdLoaded());
            System.out.println("window saved to target/example-host.png");
            assertTrue(activity.nativeBannerAd.isAdLoaded());

            // The app's button shows the interstitial: the library's full-screen activity starts.
            activity.log.setLength(0);
            // performClick runs the button's listener, which calls show(). Robolectric records the
            // started Intent rather than launching it, so getNextStartedActivity returns it and
            // buildActivity creates the full-screen activity from it.
            activity.showInterstitial.performClick();
            Intent shown = shadowOf(activity).getNextStartedActivity();
            AudienceNetworkActivity fullScreen = Robolectric.buildActivity(AudienceNetworkActivity.class, shown).setup().get();
            ToolbarView toolbar = find(fullScreen.getAdView(), ToolbarView.class);
            ImageView poster = find(fullScreen.getAdView(), AdToolbarView.class).params.posterView;
            // Waits up to 500 rounds for the poster image to be filled in.
            for (int i = 0; i < 500 && poster.getDrawable() == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            save(fullScreen.getWindow().getDecorView(), "target/example-host-fullscreen.png");
            System.out.println("full-screen ad: countdown " + toolbar.secondsView.getText() + " s, close button "
                    + (toolbar.actionButton.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
            System.out.println("window saved to target/example-host-fullscreen.png");
            // Advances the looper clock 5 more seconds before the close button's visibility is
            // printed again.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            System.out.println("after the countdown: close button "
                    + (toolbar.actionButton.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
            // The assertion below requires this click to leave the full-screen activity finishing.
            toolbar.actionButton.performClick();
            // The log was cleared before the click, so only the interstitial's events since then
            // are printed.
            System.out.print(activity.log);
            System.out.println("full-screen activity finishing: " + fullScreen.isFinishing());
            assertTrue(fullScreen.isFinishing());
        }
    }
}
