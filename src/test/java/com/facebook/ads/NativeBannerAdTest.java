/*
 * Tests NativeBannerAd loading, template rendering and view registration against an
 * AdServerStandIn with two placements: "full" with images and "no-icon" without. load attaches a
 * listener that writes each callback, with error codes, into events, then waits for the first one.
 * show makes a view the activity content and idles so the view is attached. png and await are
 * static and are also used by the interstitial and media tests.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adserver.AdServerStandIn;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.DensityHolder;
import com.facebook.ads.redexgen.core.ImpressionTracker;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeBannerAdTest {
    private final List<String> events = new ArrayList<>();
    private AdServerStandIn server;
    private Activity activity;

    /**
     * Encodes an 8x8 bitmap filled with one colour as PNG bytes; the quality argument has no
     * effect on lossless PNG.
     */
    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Checks the condition, then sleeps 10 ms and idles the main looper, up to 500 times.
     * Background work and posted callbacks therefore both progress for about 5 seconds, and a
     * condition still false after that fails the assertion.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void startServer() throws Exception {
        server = new AdServerStandIn();
        server.putAd("full", "Title", "Body text", "Install", png(Color.RED), png(Color.BLUE));
        // Null images make this placement load without an icon, which
        // anAdWithoutAnIconReportsNotLoaded relies on.
        server.putAd("no-icon", "Title", "Body text", "Install", null, null);
        AdSettings.setServerUrl(server.getUrl());
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Returns after the first callback of any kind, whether "loaded" or an error, so callers must
     * check events to see which it was.
     */
    private NativeBannerAd load(String placementId) throws InterruptedException {
        NativeBannerAd ad = new NativeBannerAd(activity, placementId);
        ad.setAdListener(new NativeAdListener() {
            public void onError(Ad a, AdError e) { events.add("error " + e.getErrorCode()); }
            public void onAdLoaded(Ad a) { events.add("loaded"); }
            public void onAdClicked(Ad a) { events.add("clicked"); }
            public void onLoggingImpression(Ad a) { events.add("impression"); }
            public void onMediaDownloaded(Ad a) { events.add("media"); }
        });
        ad.loadAd();
        await(() -> !events.isEmpty());
        return ad;
    }

    /**
     * Idling after setContentView lets layout and attach callbacks run, so registered views count
     * as on screen.
     */
    private View show(View view) {
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    @Test
    public void rendersTheTemplateAtEachTypesHeight() throws Exception {
        NativeBannerAd ad = load("full");
        ViewGroup small = (ViewGroup) NativeBannerAdView.render(activity, ad, NativeBannerAdView.Type.HEIGHT_50);
        // Pixel height is the type's dp times the density, truncated to int; at density 2.0 the 50
        // dp type would be 100 pixels.
        assertEquals((int) (50 * DensityHolder.density), small.getLayoutParams().height);
        // In the 50 dp template the text column holds only the title, with no body line.
        LinearLayout texts = (LinearLayout) ((ViewGroup) small.getChildAt(0)).getChildAt(1);
        assertEquals(1, texts.getChildCount());
        assertEquals("Title", ((TextView) texts.getChildAt(0)).getText().toString());

        ViewGroup tall = (ViewGroup) NativeBannerAdView.render(activity, ad, NativeBannerAdView.Type.HEIGHT_120,
                new NativeAdViewAttributes().setButtonColor(Color.GREEN));
        assertEquals((int) (120 * DensityHolder.density), tall.getLayoutParams().height);
        // In the 120 dp template the row holds the icon at index 0, the texts at 1 with the body
        // second, and the button at 2.
        ViewGroup row = (ViewGroup) tall.getChildAt(0);
        assertEquals("Body text", ((TextView) ((LinearLayout) row.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("Install", ((Button) row.getChildAt(2)).getText().toString());
        show(tall);
        // The icon image loads asynchronously, and only after the view is shown.
        await(() -> ((ImageView) row.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void registeringAnIconViewLoadsTheIconAndLogsTheImpression() throws Exception {
        NativeBannerAd ad = load("full");
        FrameLayout container = new FrameLayout(activity);
        ImageView icon = new ImageView(activity);
        container.addView(icon);
        show(container);
        ad.registerViewForInteraction(container, icon);
        await(() -> icon.getDrawable() != null && events.contains("media"));
        // Loading the icon is not enough: the impression arrives only after the container stays
        // viewable for ImpressionTracker.MIN_VIEWABLE_MS.
        assertFalse("the impression waits for the view to stay viewable", events.contains("impression"));
        ShadowLooper.idleMainLooper(ImpressionTracker.MIN_VIEWABLE_MS, TimeUnit.MILLISECONDS);
        assertTrue(events.contains("impression"));

        ImageView again = new ImageView(activity);
        ad.registerViewForInteraction(container, again);
        // The icon is already cached, so the second registration sets the drawable at once,
        // without waiting.
        assertNotNull("a second registration takes the icon from the cache", again.getDrawable());
    }

    @Test
    public void onlyTheListedViewsReportClicksAndOpenTheLink() throws Exception {
        server.putAdField("full", "click_url", "https://example.com/ad");
        NativeBannerAd ad = load("full");
        LinearLayout container = new LinearLayout(activity);
        Button cta = new Button(activity);
        TextView other = new TextView(activity);
        container.addView(cta);
        container.addView(other);
        // The ImageView cast on null picks that overload of registerViewForInteraction; only cta
        // is in the clickable list.
        ad.registerViewForInteraction(container, (ImageView) null, Arrays.asList((View) cta));
        other.performClick();
        assertFalse(events.contains("clicked"));
        // A click on an unlisted view must neither report a click nor start an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        cta.performClick();
        assertTrue(events.contains("clicked"));
        assertEquals("https://example.com/ad", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedAdReportsItsErrorAndRegistersNothing() throws Exception {
        NativeBannerAd ad = load("unknown");
        FrameLayout container = new FrameLayout(activity);
        show(container);
        ad.registerViewForInteraction(container, new ImageView(activity));
        container.performClick();
        ShadowLooper.idleMainLooper(ImpressionTracker.MIN_VIEWABLE_MS, TimeUnit.MILLISECONDS);
        // The failed ad reports its load error and then a registration error. The click and the
        // viewable time that follow produce no further callbacks.
        assertEquals(Arrays.asList("error 1001", "error 2002"), events);
    }

    @Test
    public void aNewRegistrationTracksTheNewView() throws Exception {
        NativeBannerAd ad = load("full");
        // The first container never reaches the screen. The impression must come from the later
        // registration on the shown view, so re-registering replaces what is tracked.
        ad.registerViewForInteraction(new FrameLayout(activity), new ImageView(activity));
        FrameLayout shown = new FrameLayout(activity);
        show(shown);
        ad.registerViewForInteraction(shown, new ImageView(activity));
        await(() -> events.contains("media"));
        ShadowLooper.idleMainLooper(ImpressionTracker.MIN_VIEWABLE_MS, TimeUnit.MILLISECONDS);
        assertTrue(events.contains("impression"));
    }

    @Test
    public void registeringAMediaViewShowsTheIcon() throws Exception {
        NativeBannerAd ad = load("full");
        FrameLayout container = new FrameLayout(activity);
        MediaView media = new MediaView(activity);
        container.addView(media);
        ad.registerViewForInteraction(container, media);
        // Registering a MediaView puts an ImageView inside it as child 0, and the icon is loaded
        // into that.
        ImageView shown = (ImageView) media.getChildAt(0);
        await(() -> shown.getDrawable() != null && events.contains("media"));

        MediaView again = new MediaView(activity);
        show(again);
        ad.registerViewForInteraction(new FrameLayout(activity), again);
        ShadowLooper.idleMainLooper();
        // A MediaView filled from the cache must still send onMediaDownloaded, giving two "media"
        // events in all.
        assertEquals("the cached icon reports its media too", 2, Collections.frequency(events, "media"));
    }

    @Test
    public void placesTheOptionsViewAtThePreferredCorner() throws Exception {
        NativeBannerAd ad = load("full");
        ad.setPreferredAdOptionsViewPosition(NativeAdOptionsViewPosition.BOTTOM_LEFT);
        FrameLayout frame = new FrameLayout(activity);
        ad.registerViewForInteraction(frame, new ImageView(activity));
        // In a FrameLayout container the options view is added directly as child 0, with gravity
        // for the preferred corner.
        View options = frame.getChildAt(0);
        assertTrue(options instanceof AdOptionsView);
        assertEquals(8388691, ((FrameLayout.LayoutParams) options.getLayoutParams()).gravity);

        LinearLayout row = new LinearLayout(activity);
        ad.registerViewForInteraction(row, new ImageView(activity));
        // In a container that is not a FrameLayout, the options view is wrapped in a FrameLayout
        // inserted at index 0.
        FrameLayout wrapper = (FrameLayout) row.getChildAt(0);
        assertEquals(NativeAdOptionsViewPosition.BOTTOM_LEFT, ad.getPreferredAdOptionsViewPosition());
        assertTrue(wrapper.getChildAt(0) instanceof AdOptionsView);
        // A plain View, which cannot hold children, is accepted as the container; the test passes
        // only if this call does not throw.
        ad.registerViewForInteraction(new View(activity), new ImageView(activity));
    }

    @Test
    public void anAdWithoutAnIconReportsNotLoaded() throws Exception {
        NativeBannerAd ad = load("no-icon");
        ImageView icon = new ImageView(activity);
        ad.registerViewForInteraction(new FrameLayout(activity), icon);
        // The ad loads, but each registration reports error 2002 and leaves the icon empty,
        // whether the target is an ImageView or a MediaView.
        assertEquals(Arrays.asList("loaded", "error 2002"), events);
        assertNull(icon.getDrawable());
        ad.registerViewForInteraction(new FrameLayout(activity), new MediaView(activity));
        assertEquals(Arrays.asList("loaded", "error 2002", "error 2002"), events);
    }

    @Test
    public void loadFailuresReachTheListener() throws Exception {
        load("unknown");
        assertEquals(Arrays.asList("error 1001"), events);
        events.clear();
        // A null server URL fails the next load with error 1000. startServer sets the URL again
        // before each test, so the null does not carry over.
        AdSettings.setServerUrl(null);
        load("full");
        assertEquals(Arrays.asList("error 1000"), events);
    }
}
