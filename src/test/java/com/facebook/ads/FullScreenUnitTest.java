/*
 * Checks the full-screen carousel interstitial built from an ad whose ads array holds two entries,
 * with the server's product images, a 3000 ms display time and id ad-1. show loads and shows the
 * interstitial, starts AudienceNetworkActivity from the recorded intent, lets 100 ms pass and
 * returns the carousel view. Time moves only through wait, which idles the main looper while the
 * choreographer is paused, so each assertion sits a known number of milliseconds after show.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adserver.AdServerStandIn;
import com.facebook.ads.redexgen.X.UnitTimeBar;
import com.facebook.ads.redexgen.X.ProductCardList;
import com.facebook.ads.redexgen.X.UnitToolbar;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.FullScreenCarouselAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** An interstitial that lists several ads and has a display time: the X unit of overlay cards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenUnitTest {
    /**
     * The first ad's click_url, compared with the links that clicks open.
     */
    private static final String LINK = "https://example.com/one";
    private final List<String> events = new ArrayList<>();
    private AdServerStandIn server;
    private Activity app;
    private AudienceNetworkActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn();
        server.putAd("p", "Title", "Body", "Install", null, null);
        // Served as p-product0 and p-product1, the URLs the first ad's products list.
        server.putProducts("p", NativeBannerAdTest.png(Color.RED), NativeBannerAdTest.png(Color.BLUE));
        JSONArray products = new JSONArray().put(server.getUrl() + "/files/p-product0").put(server.getUrl() + "/files/p-product1");
        // The first ad has every field, the second only a title and call to action.
        server.putAdField("p", "ads", new JSONArray()
                .put(new JSONObject().put("title", "One").put("username", "OneShop").put("call_to_action", "Shop")
                        .put("click_url", LINK).put("products", products).put("skip_seconds", 2).put("show_privacy", true))
                .put(new JSONObject().put("title", "Two").put("call_to_action", "Buy")));
        // The toolbar's progress bar hides once this time has run out.
        server.putAdField("p", "display_duration_ms", 3000);
        server.putAdField("p", "id", "ad-1");
        AdSettings.setServerUrl(server.getUrl());
        app = Robolectric.setupActivity(Activity.class);
        // Paused frames keep layout and animation in step with the looper time that wait advances.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private FullScreenCarouselAdView show() throws Exception {
        InterstitialAd ad = new InterstitialAd(app, "p");
        ad.setAdListener(new InterstitialAdListener() {
            public void onError(Ad a, AdError e) { events.add("error"); }
            public void onAdLoaded(Ad a) { }
            public void onAdClicked(Ad a) { events.add("clicked"); }
            public void onLoggingImpression(Ad a) { events.add("impression"); }
            public void onInterstitialDisplayed(Ad a) { events.add("displayed"); }
            public void onInterstitialDismissed(Ad a) { events.add("dismissed"); }
        });
        ad.loadAd();
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup().get();
        // Runs the posts the activity made while showing the ad.
        wait(100);
        // find returns the carousel inside the activity's ad view.
        return InterstitialAdTest.find(activity.getAdView(), FullScreenCarouselAdView.class);
    }

    /**
     * Depth-first, the view itself before its children, so out keeps layout order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static void wait(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theUnitShowsEachAdInAnOverlayWithItsTimeBarAndIsViewed() throws Exception {
        FullScreenCarouselAdView unit = show();
        List<String> texts = new ArrayList<>();
        List<TextView> views = new ArrayList<>();
        collect(unit, TextView.class, views);
        views.forEach(v -> texts.add(v.getText().toString()));
        // The username is expected lowercased, as oneshop.
        assertTrue(texts.toString(), texts.containsAll(List.of("One", "oneshop", "Shop")));
        UnitToolbar toolbar = InterstitialAdTest.find((View) unit.getParent(), UnitToolbar.class);
        // Right after show the toolbar's countdown bar is visible.
        assertEquals(View.VISIBLE, toolbar.progressBar.getVisibility());
        wait(1500);
        int progress = InterstitialAdTest.find(unit, UnitTimeBar.class).progressBar.getProgress();
        // 1600 of the 3000 ms have passed, so progress must fall strictly between 3000 and 7000.
        assertTrue("progress " + progress, progress > 3000 && progress < 7000);
        assertEquals(List.of("displayed", "impression"), events);
        // 100 + 1500 + 1600 = 3200 ms, past the 3000 ms display time.
        wait(1600);
        assertEquals("time up: the toolbar stops counting", View.INVISIBLE, toolbar.progressBar.getVisibility());
    }

    @Test
    public void theCloseShowsAfterItsDelayAndCloses() throws Exception {
        FullScreenCarouselAdView unit = show();
        // The close button, found by id 1002, stays hidden during skip_seconds.
        View close = unit.findViewById(1002);
        assertEquals(View.INVISIBLE, close.getVisibility());
        View info = (View) ((ViewGroup) close.getParent()).getChildAt(0);
        assertEquals("the info icon stands in for it", View.VISIBLE, info.getVisibility());
        // 2100 ms passes the first ad's 2 s skip_seconds.
        wait(2100);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, info.getVisibility());
        close.performClick();
        assertTrue(activity.isFinishing());
        // Closing reports the dismissal last.
        assertEquals("dismissed", events.get(events.size() - 1));
    }

    @Test
    public void aProductCardOpensTheLinkWithItsPlaceAndTheCtaTheLinkAlone() throws Exception {
        FullScreenCarouselAdView unit = show();
        ProductCardList grid = InterstitialAdTest.find(unit, ProductCardList.class);
        // Waits until both product cards are in the list.
        NativeBannerAdTest.await(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        Uri opened = shadowOf(app.getApplication()).getNextStartedActivity().getData();
        // The second card's link is LINK plus a query whose values include 1 and 2.
        assertEquals(LINK, opened.buildUpon().clearQuery().build().toString());
        List<String> values = new ArrayList<>();
        // Collects every query value, whatever its name.
        opened.getQueryParameterNames().forEach(k -> values.add(opened.getQueryParameter(k)));
        assertTrue(values.toString(), values.containsAll(List.of("1", "2")));
        // The view with id 1001 opens LINK with no query at all.
        unit.findViewById(1001).performClick();
        assertEquals(LINK, shadowOf(app.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(events.contains("clicked"));
    }

    @Test
    public void aPausedUnitStandsStillAndAnAdWithoutIdIsNotCounted() throws Exception {
        // The ad's id is blanked, so no impression may be reported.
        server.putAdField("p", "id", "");
        FullScreenCarouselAdView unit = show();
        UnitToolbar toolbar = InterstitialAdTest.find((View) unit.getParent(), UnitToolbar.class);
        unit.onPause(false);
        // Paused through 4000 ms, more than the display time, the bar stays visible.
        wait(4000);
        assertEquals(View.VISIBLE, toolbar.progressBar.getVisibility());
        unit.onResume(false);
        // After resume, 3100 ms exceeds the 3000 ms display time and the bar hides.
        wait(3100);
        assertEquals(View.INVISIBLE, toolbar.progressBar.getVisibility());
        assertFalse(events.contains("impression"));
    }
}
