/*
 * Checks full-screen layouts (a rewarded video, a card list, and an image ad with an auto-click
 * countdown) through the views they build and the app listener calls they cause. show(fields)
 * makes a new server for each call, adds ad "p" plus the key/value pairs given, loads and shows
 * the ad, and returns the activity controller. The listener adds "clicked", "impression" and
 * "dismissed" to events, and the tests compare that order. Because each show replaces the server,
 * a test that shows twice closes the first server and clears events itself.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import adserver.AdServerStandIn;
import com.facebook.ads.redexgen.X.FullScreenImageAdView;
import com.facebook.ads.redexgen.X.RewardedVideoView;
import com.facebook.ads.redexgen.X.SurfaceVideoPlayer;
import com.facebook.ads.redexgen.X.PlayingMedia;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.CardRecyclerView;
import com.facebook.ads.redexgen.core.LayoutConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class XListenersTest {
    /**
     * Replaced on every show(), so tearDown closes only the latest one.
     */
    private AdServerStandIn server;
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        server.close();
    }

    /** Shows the interstitial placement "p" with the fields given, in pairs, and returns its activity. */
    private ActivityController<AudienceNetworkActivity> show(Object... fields) throws Exception {
        server = new AdServerStandIn();
        server.putAd("p", "Title", "Body", "Install", NativeBannerAdTest.png(Color.RED), NativeBannerAdTest.png(Color.BLUE));
        for (int i = 0; i < fields.length; i += 2) {
            server.putAdField("p", (String) fields[i], fields[i + 1]);
        }
        AdSettings.setServerUrl(server.getUrl());
        Activity app = Robolectric.setupActivity(Activity.class);
        InterstitialAd ad = new InterstitialAd(app, "p");
        ad.setAdListener(new InterstitialAdListener() {
            // Only three callbacks record anything, so events holds nothing but clicks,
            // impressions and dismissals.
            public void onError(Ad a, AdError e) { }
            public void onAdLoaded(Ad a) { }
            public void onAdClicked(Ad a) { events.add("clicked"); }
            public void onLoggingImpression(Ad a) { events.add("impression"); }
            public void onInterstitialDisplayed(Ad a) { }
            public void onInterstitialDismissed(Ad a) { events.add("dismissed"); }
        });
        ad.loadAd();
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<AudienceNetworkActivity> controller = Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void rewardedVideoPlaysWhenReadyShowsPauseAndEndsWithTheReward() throws Exception {
        // 30000 ms of media, prepared at once, for this URL only.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media/v.mp4"), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ActivityController<AudienceNetworkActivity> controller = show("video_url", "http://media/v.mp4", "rewarded", true);
        RewardedVideoView video = InterstitialAdTest.find(controller.get().getWindow().getDecorView(), RewardedVideoView.class);
        SurfaceVideoPlayer player = RewardedVideoView.getSurfacePlayer(video);
        assertTrue("_6z starts it once ready", player.mediaPlayer.isPlaying());
        assertEquals("_72: the spinner goes", View.GONE, video.spinner.getVisibility());
        // PlayingMedia.playingKeys is a static set of playing URLs. Pausing the activity removes
        // the URL, along with stopping the player.
        assertTrue("_7A: it is known to play", PlayingMedia.playingKeys.contains("http://media/v.mp4"));
        controller.pause();
        assertFalse(player.mediaPlayer.isPlaying() || PlayingMedia.playingKeys.contains("http://media/v.mp4"));
        assertEquals("_73: the play button shows", View.VISIBLE, video.playButton.getVisibility());
        video.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        // 31 s passes the 30000 ms duration. The progress bar fills, the activity finishes, and
        // the app hears an impression and a dismissal but no click.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals("_6y: the progress is full", 100, video.progressBar.getProgress());
        assertTrue("_7D ends the activity on the reward", controller.get().isFinishing());
        assertEquals(Arrays.asList("impression", "dismissed"), events);
    }

    @Test
    public void videoThatCannotLoadEndsTheActivity() throws Exception {
        // setDataSource throws for this URL, so the video never loads.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://media/bad.mp4"), new java.io.IOException());
        ActivityController<AudienceNetworkActivity> controller = show("video_url", "http://media/bad.mp4", "rewarded", true);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void aSmoothScrollBringsTheCardToTheStartOfTheList() throws Exception {
        JSONArray ads = new JSONArray();
        // split("") yields eight one-character titles, so the list has eight cards.
        for (String title : "12345678".split("")) {
            ads.put(new JSONObject().put("title", title));
        }
        CardRecyclerView cards = InterstitialAdTest.find(show("ads", ads).get().getWindow().getDecorView(), CardRecyclerView.class);
        cards.smoothScrollToPosition(3);
        // Two seconds lets the smooth scroll finish. Card 3's left edge then equals ITEM_SPACING,
        // one spacing in from the start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View card = cards.getLayoutManager().findViewByPosition(3);
        assertEquals(LayoutConstants.ITEM_SPACING, card.getLeft());
    }

    @Test
    public void imageAdShowsItsImageReportsItsCtaAndClosesFromItsToolbar() throws Exception {
        AudienceNetworkActivity activity = show("layout", "image", "click_url", "http://landing/page").get();
        FullScreenImageAdView ad = InterstitialAdTest.find(activity.getWindow().getDecorView(), FullScreenImageAdView.class);
        // The image loads asynchronously from the server, so the test waits for the drawable and
        // then lets one second pass.
        NativeBannerAdTest.await(() -> ad.screen.imageView.getDrawable() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Index 1, after the image at 0, means the details are drawn above it.
        assertEquals("the details stay over the image", 1, ad.screen.indexOfChild(ad.screen.detailsView));
        ((ViewGroup) ad.screen.detailsView).getChildAt(1).performClick();
        assertEquals("http://landing/page", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        ad.toolbar.actionButton.performClick();
        assertEquals(Arrays.asList("impression", "clicked", "dismissed"), events);
        assertTrue("Ek closes it", activity.isFinishing());
    }

    @Test
    public void anAutoClickCountdownClicksTheCtaAtItsEndOnlyIfAsked() throws Exception {
        // A 2 s countdown shows "2", and at 1100 ms "1" with no click yet. By 2100 ms the app
        // hears the click.
        FullScreenImageAdView ad = InterstitialAdTest.find(show("layout", "image", "auto_click_seconds", 2, "auto_click", true).get().getWindow().getDecorView(), FullScreenImageAdView.class);
        assertEquals("2", ad.autoClickCountdown.getText().toString());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("1", ad.autoClickCountdown.getText().toString());
        assertEquals(Arrays.asList("impression"), events);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("impression", "clicked"), events);
        // Closes the first server, because the next show() replaces the field.
        tearDown();
        events.clear();
        // The same countdown with auto_click false must end without any click.
        show("layout", "image", "auto_click_seconds", 1, "auto_click", false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(events.contains("clicked"));
    }
}
