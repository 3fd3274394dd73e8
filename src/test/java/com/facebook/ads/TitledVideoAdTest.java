/*
 * Checks a full-screen video interstitial and the file cache behind its media. The constructor
 * registers ad "v" on the local ad server, with a video URL that the same server serves. It also
 * points AdSettings at that server and makes every media source report 30000 ms of duration with
 * no preparation delay. show() loads and shows the ad, builds the activity from the intent the
 * host recorded, and walks down to the FullScreenVideoView. The tests then check clicks, title
 * timing and cache reuse, and drive LimitedFileCache eviction directly through put().
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import adserver.AdServerStandIn;
import com.facebook.ads.redexgen.X.TransientOverlay;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.LimitedFileCache;
import com.facebook.ads.redexgen.X.FullScreenVideoView;
import com.facebook.ads.redexgen.X.VideoPlayerState;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.Cache;
import com.facebook.ads.redexgen.core.CacheListener;
import com.facebook.ads.redexgen.core.CacheSpan;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TitledVideoAdTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and tearDown
     * closes it.
     */
    private final AdServerStandIn server = new AdServerStandIn();
    /**
     * Kept across show() calls within one test, so a second show starts from the same host
     * activity as the first.
     */
    private Activity app;

    public TitledVideoAdTest() throws Exception {
        server.putAd("v", "Video title", "Body", "Install", null, NativeBannerAdTest.png(Color.RED));
        // The video is fetched from the server's own /files path, so the cache test can later look
        // up its bytes under this same URL.
        server.putAdField("v", "video_url", server.getUrl() + "/files/v-image");
        server.putAdField("v", "view", "video");
        AdSettings.setServerUrl(server.getUrl());
        // In Robolectric's MediaInfo(duration, preparationDelay) this means 30000 ms of media that
        // prepares at once, and the provider answers it for every data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Each call loads a fresh InterstitialAd, so a second call in one test plays the ad again
     * through a new activity.
     */
    private FullScreenVideoView show() throws Exception {
        app = app != null ? app : Robolectric.setupActivity(Activity.class);
        InterstitialAd ad = new InterstitialAd(app, "v");
        ad.loadAd();
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        // Robolectric only records the started activity, so the test builds
        // AudienceNetworkActivity itself from the recorded intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        AudienceNetworkActivity activity = Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup().get();
        // Runs the work the activity posted during setup, so the ad views are attached before the
        // tree is searched.
        ShadowLooper.idleMainLooper();
        View view = activity.getWindow().getDecorView();
        // Follows only the last child at each level. A view that is not a ViewGroup, met before
        // the video view, fails the cast.
        while (!(view instanceof FullScreenVideoView)) {
            view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        }
        return (FullScreenVideoView) view;
    }

    @Test
    public void clickOnTheVideoPausesAndPlaysItAndLogsTheTouch() throws Exception {
        FullScreenVideoView video = show();
        // The state right after show is A0A. One click moves it to A05 and a second click restores
        // A0A.
        assertEquals(VideoPlayerState.A0A, video.surfacePlayer.getState());
        video.surfacePlayer.performClick();
        assertEquals(VideoPlayerState.A05, video.surfacePlayer.getState());
        // The view's context carries the event logger whose entries are plain strings, searched
        // here by exact text and by prefix.
        List<String> log = ((AdViewContext) video.getContext()).getEventLogger().entries;
        assertTrue(log.contains("video clicked") && log.stream().anyMatch(e -> e.startsWith("media_touch")));
        video.surfacePlayer.performClick();
        assertEquals(VideoPlayerState.A0A, video.surfacePlayer.getState());
    }

    @Test
    public void titleFadesInStaysTwoSecondsThenIsHidden() throws Exception {
        View title = TransientOverlay.getShownView(show().titleOverlay);
        // At 1500 ms the title is fully opaque and visible, and by 3000 ms it is GONE. The hide
        // therefore falls after 1500 ms and no later than 3000 ms.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(1f, title.getAlpha(), 0f);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, title.getVisibility());
    }

    @Test
    public void videoIsCachedAndPlayedFromTheCacheNextTime() throws Exception {
        FullScreenVideoView first = show();
        String url = server.getUrl() + "/files/v-image";
        LimitedFileCache cache = LimitedFileCache.getMediaCache(first.getContext());
        // getCachedLength(url, 0, 1) == 1 means the first byte of the video is stored, so the
        // download has begun filling the cache.
        NativeBannerAdTest.await(() -> cache.getCachedLength(url, 0, 1) == 1);
        File file = cache.startReadWrite(url, 0, 1, null).file;
        // The second show() plays from the cached file's path rather than the server URL, which
        // proves the cache was consulted.
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(show().surfacePlayer.mediaPlayer).getDataSource());
    }

    @Test
    public void fileTaskDropsTheLeastRecentlyUsedOverTheLimitAndAHitCountsAsUse() throws Exception {
        List<String> removed = new ArrayList<>();
        // The limit is 13 bytes and each put() writes 6. Keys a and b (12 bytes) fit together, and
        // adding c (18) forces one eviction. The listener records only the keys it removes.
        LimitedFileCache cache = new LimitedFileCache(new File(RuntimeEnvironment.getApplication().getCacheDir(), "t"), new CacheListener() {
            public void onSpanRemoved(Cache c, CacheSpan span) {
                removed.add(span.key);
            }

            public void onSpanAdded(Cache c, CacheSpan span) {
            }

            public void onSpanTouched(Cache c, CacheSpan oldSpan, CacheSpan newSpan) {
            }
        }, 13);
        File a = put(cache, "a");
        File b = put(cache, "b");
        // Fixed ages make a older than b, independent of the clock: 1000 against 2000.
        a.setLastModified(1000);
        b.setLastModified(2000);
        // This hit on a counts as use, so b becomes the least recently used and is the one removed
        // when c pushes the total over 13.
        cache.startReadWrite("a", 0, 6, null);
        put(cache, "c");
        assertEquals(List.of("b"), removed);
        assertTrue(a.exists() && !b.exists());
    }

    /**
     * Reserves the key's 0–6 range, writes six zero bytes, commits them with length 6, and then
     * waits on markUsed's future so the use is recorded before the caller goes on.
     */
    private static File put(LimitedFileCache cache, String key) throws Exception {
        File file = cache.startFile(key, 0, 6);
        Files.write(file.toPath(), new byte[6]);
        cache.commitFile(file, 6);
        cache.markUsed(file).get();
        return file;
    }
}
