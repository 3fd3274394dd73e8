/*
 * Checks the video interstitial through its event log, its player state and the app's listener.
 * show(plays) builds a fresh server ad "p" with a 4000 ms video, a required play count, forced
 * play, a click URL and tracking. It registers the current media info for the video URL, shows the
 * ad, and keeps the VideoAdView and its logger. Tests move the main looper clock with idle() and
 * count log entries by prefix. tearDown also resets the static MuteState, so a mute change or
 * listener from one test cannot reach the next.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import adserver.AdServerStandIn;
import androidx.browser.customtabs.CustomTabsCallback;
import com.facebook.ads.redexgen.core.MuteToggleView;
import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.AdVideoView;
import com.facebook.ads.redexgen.core.CustomTabsConnector;
import com.facebook.ads.redexgen.core.FalseSupplier;
import com.facebook.ads.redexgen.core.MuteState;
import com.facebook.ads.redexgen.core.PlaybackCompletionCheck;
import com.facebook.ads.redexgen.core.TabsNavigationCallback;
import com.facebook.ads.redexgen.core.VideoAdTabCallback;
import com.facebook.ads.redexgen.core.EventTracker;
import com.facebook.ads.redexgen.core.PlaybackPositionTask;
import com.facebook.ads.redexgen.core.PlaybackStallTask;
import com.facebook.ads.redexgen.core.PlayerState;
import com.facebook.ads.redexgen.core.VideoAdView;
import com.facebook.ads.redexgen.core.VideoOverlay;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {
    /**
     * Never fetched. It only keys the media info registered with ShadowMediaPlayer.
     */
    private static final String URL = "http://media/video.mp4";
    private AdServerStandIn server;
    private ActivityController<AudienceNetworkActivity> activity;
    private VideoAdView view;
    private List<String> log;
    /**
     * Filled by the recorder listener in the order the app callbacks arrive.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Default: 4000 ms with no preparation delay. Tests reassign it or schedule underruns before
     * show(), which registers whatever it holds at that moment.
     */
    private ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(4000, 0);

    @After
    public void tearDown() {
        server.close();
        // MuteState is static, so its provider and listener list would otherwise carry over into
        // later tests.
        MuteState.mutedProvider = FalseSupplier.INSTANCE;
        MuteState.INSTANCE.getMuteListeners().clear();
    }

    /** Shows a 4-second video ad (required plays as given) in the full-screen activity. */
    private void show(int plays) throws Exception {
        server = new AdServerStandIn();
        server.putAd("p", "Title", "Body", "Install", NativeBannerAdTest.png(Color.RED), NativeBannerAdTest.png(Color.BLUE));
        server.putAdField("p", "video_url", URL);
        server.putAdField("p", "video_duration_ms", 4000);
        // Number of full plays required. Tests pass 1 or 2.
        server.putAdField("p", "forced_ntd_plays", plays);
        server.putAdField("p", "forced_play", true);
        server.putAdField("p", "click_url", "https://example.com/app");
        server.putAdField("p", "tracking_enabled", true);
        AdSettings.setServerUrl(server.getUrl());
        // Registers the media info by data source, so only this URL gets the 4000 ms media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), info);
        Activity app = Robolectric.setupActivity(Activity.class);
        InterstitialAd ad = new InterstitialAd(app, "p");
        ad.setAdListener(InterstitialAdTest.recorder(events));
        ad.loadAd();
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        activity = Robolectric.buildActivity(AudienceNetworkActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        view = InterstitialAdTest.find(activity.get().getWindow().getDecorView(), VideoAdView.class);
        // Kept as a live list, so later entries are seen without looking it up again.
        log = ((AdContext) view.getContext()).getEventLogger().entries;
    }

    /**
     * Moves the main looper clock forward by ms and runs every task that falls due.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Counts entries starting with the prefix, so entries carrying extra data still match.
     */
    private long count(String prefix) {
        return log.stream().filter(e -> e.startsWith(prefix)).count();
    }

    @Test
    public void eventsReachTheViewAndThePresenterInOrderAndTheEndCardShows() throws Exception {
        show(1);
        AdVideoView player = VideoAdView.getVideoPlayer(view);
        assertEquals(PlayerState.PLAYING, player.getState());
        assertTrue(log.stream().anyMatch(e -> e.startsWith("playback_prepared")));
        // 1100 ms covers the first progress at 1000 ms, which is a quarter of 4000 and logs
        // quartile 1.
        idle(1100);
        assertTrue(log.contains("video progress 1000.0") && log.contains("video quartile 1"));
        assertTrue(log.stream().anyMatch(e -> e.startsWith("video position 1000/4000")));
        // The 5000 ms spent paused must not count as play. After resuming, 1100 + 3500 = 4600 ms
        // of play passes the 4000 ms end.
        activity.pause();
        assertEquals(PlayerState.PAUSED, player.getState());
        idle(5000);
        activity.resume();
        assertTrue(log.contains("video resumed"));
        idle(3500);
        assertEquals(1, count("video quartile 3"));
        assertEquals(PlayerState.ENDED, player.getState());
        assertTrue(log.contains("video complete 4000") && log.contains("video finished"));
        String frames = log.stream().filter(e -> e.startsWith("video frames ")).findFirst().get();
        // Both key names are built with EventTracker.decode rather than written as literals. The
        // same holds for the stall entry counted below.
        assertTrue(frames.contains(EventTracker.decode(0, 11, 68) + "=1"));
        assertFalse(frames.contains(EventTracker.decode(11, 11, 38) + "=0"));
        assertEquals(0, count(PlaybackStallTask.decode(0, 24, 65)));
        VideoOverlay endCard = InterstitialAdTest.find(view, VideoOverlay.class);
        // 4000 ms shows as 0:04 on the end card.
        assertEquals("0:04", endCard.getText().toString());
        assertEquals(View.VISIBLE, endCard.getVisibility());
    }

    @Test
    public void videoLoopsUntilTheRequiredPlaysAndQuartilesRepeatEachLoop() throws Exception {
        show(2);
        // With two required plays, the player is still PLAYING at 4100 ms because the second loop
        // has begun. After 8100 ms both loops are complete.
        idle(4100);
        assertEquals(PlayerState.PLAYING, VideoAdView.getVideoPlayer(view).getState());
        idle(4000);
        assertTrue(log.contains("video progress 4250.0"));
        assertEquals(2, count("video complete"));
        assertEquals(2, count("video quartile 3"));
        assertTrue(log.contains("video required plays true") && log.contains("video finished"));
    }

    @Test
    public void aStalledVideoIsReportedOnceItsPositionStopsMoving() throws Exception {
        // Robolectric holds the position at 1000 ms for 5000 ms. No stall is reported by 2000 ms,
        // and one is reported by 5000 ms.
        info.scheduleBufferUnderrunAtOffset(1000, 5000);
        show(1);
        String stall = PlaybackStallTask.decode(0, 24, 65);
        idle(2000);
        assertEquals(0, count(stall));
        idle(3000);
        assertEquals(1, count(stall));
    }

    @Test
    public void positionTaskReportsAPlayingVideoAtItsEnd() throws Exception {
        show(1);
        // Pausing the MediaPlayer directly leaves the wrapper's state at playing. Then the
        // position is set to the 4000 ms end, and 250 ms gives the position task time to run.
        VideoAdView.getVideoPlayer(view).mediaPlayer.pause();
        shadowOf(VideoAdView.getVideoPlayer(view).mediaPlayer).setCurrentPosition(4000);
        idle(250);
        assertTrue(count(PlaybackPositionTask.decode(0, 22, 40)) > 0);
    }

    @Test
    public void muteToggleSwitchesTheVideosVolumeAndTheSystemsMuteSilencesIt() throws Exception {
        show(1);
        ShadowMediaPlayer player = shadowOf(VideoAdView.getVideoPlayer(view).mediaPlayer);
        // The video starts at volume 0. The toggle raises it to 1.
        assertEquals(0f, player.getLeftVolume(), 0f);
        InterstitialAdTest.find(view, MuteToggleView.class).performClick();
        assertEquals(1f, player.getLeftVolume(), 0f);
        Context app = view.getContext().getApplicationContext();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        assertEquals(0f, player.getLeftVolume(), 0f);
    }

    @Test
    public void theAppHearsTheImpressionOnceAndTheDismissalOnBack() throws Exception {
        show(2);
        // No impression at 500 ms, and exactly one by 9500 ms, even though the video plays twice
        // in that time.
        idle(500);
        assertFalse(events.contains("impression"));
        idle(9000);
        assertEquals(1, events.stream().filter("impression"::equals).count());
        activity.get().onBackPressed();
        assertTrue(activity.get().isFinishing());
        assertEquals("dismissed", events.get(events.size() - 1));
    }

    @Test
    public void aClickWithoutACustomTabOpensTheBrowserAndIsReported() throws Exception {
        show(1);
        // With no custom tab, the click becomes an ACTION_VIEW intent for the click_url, and the
        // app hears "clicked".
        view.performClick();
        Intent opened = shadowOf(activity.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app", opened.getDataString());
        assertTrue(events.contains("clicked"));
    }

    @Test
    public void aVideoThatNeverPreparesTimesOutAndReportsIt() throws Exception {
        // A negative preparation delay leaves prepare unfinished in Robolectric. The state is IDLE
        // at 4900 ms and ERROR at 5100 ms, so the timeout fires in between.
        info = new ShadowMediaPlayer.MediaInfo(4000, -1);
        show(1);
        idle(4900);
        assertEquals(PlayerState.IDLE, VideoAdView.getVideoPlayer(view).getState());
        idle(200);
        assertEquals(PlayerState.ERROR, VideoAdView.getVideoPlayer(view).getState());
        assertEquals(1, count(PlaybackCompletionCheck.decode(0, 27, 122)));
    }

    @Test
    public void aVideoReadyWhileTheActivityIsPausedStartsOnTheResume() throws Exception {
        // The video becomes ready at 500 ms while the activity is paused. It stays PREPARED until
        // the resume starts it.
        info = new ShadowMediaPlayer.MediaInfo(4000, 500);
        show(1);
        activity.pause();
        idle(1000);
        assertEquals(PlayerState.PREPARED, VideoAdView.getVideoPlayer(view).getState());
        activity.resume();
        assertEquals(PlayerState.PLAYING, VideoAdView.getVideoPlayer(view).getState());
    }

    @Test
    public void aFailedCustomTabLoadsTheVideoAgainInItsPlayer() throws Exception {
        show(1);
        // A NAVIGATION_FAILED event passes through the tab callbacks to the view. The view counts
        // one retry and is playing again 10 ms later.
        new TabsNavigationCallback(new CustomTabsConnector((AdContext) view.getContext(), new VideoAdTabCallback(view, URL)))
                .onNavigationEvent(CustomTabsCallback.NAVIGATION_FAILED, null);
        assertEquals(1, VideoAdView.getRetryCount(view));
        idle(10);
        assertEquals(PlayerState.PLAYING, VideoAdView.getVideoPlayer(view).getState());
    }

    @Test
    public void mediaEventsAreLoggedWithTheirTimings() throws Exception {
        show(1);
        idle(1000);
        activity.pause();
        idle(4000);
        activity.resume();
        // The video reaches 4000 ms of play at 1000 + 4000 paused + 3000 = 8000 ms of looper time.
        idle(3100);
        activity.pause().stop().destroy();

        List<String> media = log.stream().filter(e -> e.startsWith("media p")).toList();
        assertEquals(5, media.size());
        // The fourth media entry must carry a value from 8000 to 8099 before media_ended. The
        // entry itself is the failure message.
        assertTrue(media.get(3), media.get(3).matches(".*=80\\d\\d[,}].*media_ended.*"));
    }

    @Test
    public void aVideoThatFailsToLoadStopsThePlayerAndNothingPlays() throws Exception {
        // setDataSource throws for this URL, so no prepare or progress entry is ever logged.
        ShadowMediaPlayer.addException(DataSource.toDataSource(URL), new java.io.IOException());
        show(1);
        idle(1000);
        assertEquals(PlayerState.ERROR, VideoAdView.getVideoPlayer(view).getState());
        assertEquals(0, count("playback_prepared") + count("video progress"));
    }
}
