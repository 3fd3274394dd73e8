/*
 * Checks the full-screen views that the ad's "view" field selects (browse, timed_video, timed and
 * card), plus a media ad without that field. The assertions cover their toolbars, timers, logs and
 * listener calls. One server serves each test, and show() adds ad "p" with the given key/value
 * pairs before loading, showing and finding the wanted view. The media provider reads the media
 * field at lookup, so reassigning it changes later shows. The listener is a dynamic proxy that
 * writes each called method name and a space into heard, which the tests compare by content or by
 * ending.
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
import android.widget.TextView;

import adserver.AdServerStandIn;
import com.facebook.ads.redexgen.X.AdDetailsCard;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.BrowserVideoAdView;
import com.facebook.ads.redexgen.X.ToolbarVideoAdView;
import com.facebook.ads.redexgen.X.CountdownAdView;
import com.facebook.ads.redexgen.X.CountdownCardView;
import com.facebook.ads.redexgen.X.VideoPlayerState;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.MediaPlayerAdView;
import com.facebook.ads.redexgen.core.ToolbarView;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The full-screen X views the activity shows for an ad's "view" field, and their listeners. */
@RunWith(RobolectricTestRunner.class)
public class XViewsTest {
    /**
     * Shared by every show() in a test, with ad "p" added again each time.
     */
    private final AdServerStandIn server;
    /**
     * Method names in call order, each followed by a space. endsWith checks which call came last.
     */
    private final StringBuilder heard = new StringBuilder();
    /**
     * Read by the provider lambda at lookup time, not captured when show() runs.
     */
    private ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(30000, 0);
    /**
     * The activity of the latest show(), used for the back-press check.
     */
    private AudienceNetworkActivity activity;

    public XViewsTest() throws Exception {
        server = new AdServerStandIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private View show(Class<? extends View> type, Object... fields) throws Exception {
        server.putAd("p", "Title", "Body", "Install", NativeBannerAdTest.png(Color.RED), NativeBannerAdTest.png(Color.BLUE));
        for (int i = 0; i < fields.length; i += 2) {
            server.putAdField("p", (String) fields[i], fields[i + 1]);
        }
        AdSettings.setServerUrl(server.getUrl());
        ShadowMediaPlayer.setMediaInfoProvider(source -> media);
        Activity app = Robolectric.setupActivity(Activity.class);
        InterstitialAd ad = new InterstitialAd(app, "p");
        ad.setAdListener((InterstitialAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InterstitialAdListener.class}, (proxy, method, args) -> heard.append(method.getName()).append(' ') == null ? null : null));
        ad.loadAd();
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return InterstitialAdTest.find(activity.getWindow().getDecorView(), type);
    }

    @Test
    public void browseViewOpensItsLinkInThePageWhenNoTabOpensAndHearsItsVideo() throws Exception {
        BrowserVideoAdView view = (BrowserVideoAdView) show(BrowserVideoAdView.class, "view", "browse", "video_url", "http://media/v.mp4",
                "click_url", "http://landing/page", "skippable", true, "skip_delay_ms", 1000);
        // No custom tab opens, so the page's WebView loads click_url itself and shows it.
        assertEquals("http://landing/page", shadowOf(view.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view.webView.getVisibility());
        // The player's tag holds 1000, the same value as skip_delay_ms here.
        assertEquals(1000, view.surfacePlayer.getTag());
        assertEquals(VideoPlayerState.A0A, view.surfacePlayer.getState());
        after(1000);
        assertEquals(8, BrowserVideoAdView.browserToolbarOf(view).getToolbarActionMode());
        view.surfacePlayer.performClick();
        assertTrue(log(view).toString(), log(view).contains("click {} p"));
        after(5000);
        // After the click and 5000 ms more, no entry starting with "video " appears, because the
        // video neither stalls nor fails to start.
        assertTrue(log(view).stream().noneMatch(e -> e.startsWith("video ")));
        BrowserVideoAdView.browserToolbarOf(view).performAction();
        assertTrue(heard.toString(), heard.toString().endsWith("onInterstitialDismissed "));
    }

    @Test
    public void videoChecksReportAStallAndAStartThatNeverComes() throws Exception {
        // The position holds at 500 ms for 10000 ms. Within 3000 ms the browse view logs exactly
        // one "video " entry.
        media.scheduleBufferUnderrunAtOffset(500, 10000);
        BrowserVideoAdView browse = (BrowserVideoAdView) show(BrowserVideoAdView.class, "view", "browse", "video_url", "http://media/v.mp4", "click_url", "http://landing/page");
        after(3000);
        assertEquals(1, log(browse).stream().filter(e -> e.startsWith("video ")).count());
        // A 60000 ms preparation delay means the timed video does not start within the 5000 ms
        // checked. It stays in A01 and logs one "video " entry.
        media = new ShadowMediaPlayer.MediaInfo(30000, 60000);
        ToolbarVideoAdView timed = (ToolbarVideoAdView) show(ToolbarVideoAdView.class, "view", "timed_video", "video_url", "http://media/v.mp4");
        after(5000);
        assertEquals(VideoPlayerState.A01, timed.surfacePlayer.getState());
        assertEquals(1, log(timed).stream().filter(e -> e.startsWith("video ")).count());
    }

    @Test
    public void timedVideoFillsItsProgressOverCountdownAndVideoThenShowsSkipAndClose() throws Exception {
        ToolbarVideoAdView view = (ToolbarVideoAdView) show(ToolbarVideoAdView.class, "view", "timed_video", "video_url", "http://media/v.mp4",
                "countdown_ms", 3000, "skip_delay_ms", 1000);
        ToolbarView toolbar = ToolbarVideoAdView.getToolbarView(view);
        // Acting before skip_delay_ms does nothing, and the action button stays GONE.
        toolbar.performAction();
        assertEquals("held back: no close", View.GONE, toolbar.actionButton.getVisibility());
        after(1500);
        assertEquals(8, toolbar.getToolbarActionMode());
        // Strips the load and display callbacks, so only the impression should remain at 1500 ms.
        assertEquals("onLoggingImpression ", heard.toString().replaceAll("onInterstitialDisplayed |onAdLoaded ", ""));
        // Expects round(100 × 31500 / 33000) = 95, within 1. Here 33000 is countdown_ms plus the
        // 30000 ms media duration.
        assertEquals(Math.round(100f * (1500 + 30000) / 33000), toolbar.progressBar.getProgress(), 1);
        // At 3100 ms the 3000 ms countdown is over and the close mode shows.
        after(1600);
        assertEquals(ToolbarView.MODE_CLOSE, toolbar.getToolbarActionMode());
        assertTrue(log(view).stream().noneMatch(e -> e.startsWith("video ")));
        toolbar.actionButton.performClick();
        assertTrue(heard.toString(), heard.toString().endsWith("onInterstitialDismissed "));
    }

    @Test
    public void timedContentCountsDownClosesAtOnceWithoutItsImageAndKeepsCountingWhileItsVideoPlays() throws Exception {
        CountdownAdView view = (CountdownAdView) show(CountdownAdView.class, "view", "timed", "countdown_ms", 4000, "skip_delay_ms", 4500, "close_delay_ms", 2000);
        // The view is checked only after its image has loaded, so the timers start from a loaded
        // state.
        NativeBannerAdTest.await(() -> CountdownAdView.getImageLoaded(view).get());
        ToolbarView toolbar = CountdownAdView.getToolbarView(view);
        assertEquals("the close delay holds the close back", View.GONE, toolbar.actionButton.getVisibility());
        after(1000);
        // 4000 ms minus the 1000 ms elapsed shows as "3".
        assertEquals("3", toolbar.secondsView.getText().toString());
        assertTrue(heard.toString(), heard.toString().contains("onLoggingImpression"));
        after(1000);
        // At 2000 ms the close_delay_ms has passed, although skip_delay_ms (4500) has not.
        assertEquals(8, toolbar.getToolbarActionMode());
        toolbar.actionButton.performClick();
        assertTrue(heard.toString(), heard.toString().endsWith("onInterstitialDismissed "));
        after(2000);
        // At 4000 ms the countdown ends: the seconds text empties and the progress bar is GONE. At
        // 4500 ms the bar becomes INVISIBLE instead.
        assertEquals("", toolbar.secondsView.getText().toString());
        assertEquals(View.GONE, toolbar.progressBar.getVisibility());
        after(500);
        assertEquals(View.INVISIBLE, toolbar.progressBar.getVisibility());
        // The image URL names a file the server lacks. The failed load reaches the close mode and
        // leaves imageLoaded false.
        CountdownAdView failed = (CountdownAdView) show(CountdownAdView.class, "view", "timed", "image_url", server.getUrl() + "/files/none");
        NativeBannerAdTest.await(() -> CountdownAdView.getToolbarView(failed).getToolbarActionMode() == ToolbarView.MODE_CLOSE);
        assertEquals(false, CountdownAdView.getImageLoaded(failed).get());
        // With a video and long skip and close delays, the toolbar is in mode 1 after 1000 ms.
        CountdownAdView video = (CountdownAdView) show(CountdownAdView.class, "view", "timed", "video_url", "http://media/v.mp4", "countdown_ms", 1000,
                "skip_delay_ms", 9000, "close_delay_ms", 9000);
        after(1000);
        assertEquals(1, CountdownAdView.getToolbarView(video).getToolbarActionMode());
    }

    @Test
    public void cardShowsItsHeaderAndCtaAndTellsItsIconAndTimeLeft() throws Exception {
        // Rating fields make the header's third child visible, and the count is shown with a
        // grouping comma as "12,345".
        CountdownCardView view = (CountdownCardView) show(CountdownCardView.class, "view", "card", "rating", "4.5", "rating_count", "12345", "click_url", "http://landing/page", "id", "ad-1");
        AdDetailsCard card = view.cardView;
        assertTrue(card.isShown());
        // The header lays out the title, rating and body at children 1, 2 and 3. The CTA is the
        // content's second child.
        ViewGroup header = (ViewGroup) card.content.getChildAt(0);
        assertEquals("Title", ((TextView) header.getChildAt(1)).getText().toString());
        ViewGroup rating = (ViewGroup) header.getChildAt(2);
        assertEquals(View.VISIBLE, rating.getVisibility());
        assertTrue(((TextView) rating.getChildAt(1)).getText().toString().contains("12,345"));
        assertEquals("Body", ((TextView) header.getChildAt(3)).getText().toString());
        TextView cta = (TextView) card.content.getChildAt(1);
        assertEquals("Install", cta.getText().toString());
        cta.performClick();
        assertEquals("http://landing/page", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(heard.toString(), heard.toString().contains("onAdClicked"));
        // The icon asset is logged with the server's /files/p-icon URL.
        assertTrue(log(view).contains("ad asset p ImageAsset(url=" + server.getUrl() + "/files/p-icon)"));
        after(1000);
        // The card's time listener is the toolbar. It shows "4" after 1000 ms, although no
        // countdown field was given.
        assertEquals("4", ((ToolbarView) CountdownCardView.getTimeListener(view)).secondsView.getText().toString());
        assertTrue(heard.toString(), heard.toString().contains("onLoggingImpression"));
        ((ToolbarView) CountdownCardView.getTimeListener(view)).actionButton.performClick();
        assertTrue(heard.toString(), heard.toString().endsWith("onInterstitialDismissed "));
        // Without rating fields the rating row is GONE.
        AdDetailsCard plain = ((CountdownCardView) show(CountdownCardView.class, "view", "card")).cardView;
        assertEquals(View.GONE, ((ViewGroup) plain.content.getChildAt(0)).getChildAt(2).getVisibility());
    }

    @Test
    public void mediaAdsCtaOpensItsLinkAndTheAppHearsTheClickTheImpressionAndTheBackKeysDismissal() throws Exception {
        // No "view" field is given, and the media player view is found instead.
        MediaPlayerAdView media = (MediaPlayerAdView) show(MediaPlayerAdView.class, "media_url", "http://media/ad.mp4", "click_url", "http://landing/page");
        after(1000);
        media.ctaButton.performClick();
        assertEquals("http://landing/page", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The whole callback sequence is compared, so any extra or reordered call fails.
        assertEquals("onAdLoaded onInterstitialDisplayed onLoggingImpression onAdClicked ", heard.toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("onAdLoaded onInterstitialDisplayed onLoggingImpression onAdClicked onInterstitialDismissed ", heard.toString());
    }

    private static List<String> log(View view) {
        // Returns the live logger list of the view's context, which every view shown here shares.
        return ((AdViewContext) view.getContext()).getEventLogger().entries;
    }

    /**
     * Moves the main looper clock by ms and runs the tasks that fall due.
     */
    private static void after(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
