/*
 * Exercises, under Robolectric, the in-app browser that AdViewFactory.openLink starts and the
 * message bridge of an HTML interstitial. setUp serves placement p with creative images, HTML
 * markup and client token tok, and points AdSettings at the server; each test then turns the
 * intent the host activity last started into a running AudienceNetworkActivity. Browser tests
 * drive the WebView's clients by hand and read its toolbar and progress bar; bridge tests post
 * JSON messages to the HtmlAdView and record listener callbacks in events.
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
import android.webkit.WebView;

import adserver.AdServerStandIn;
import com.facebook.ads.redexgen.X.HtmlAdBridge;
import com.facebook.ads.redexgen.X.PageMessageTask;
import com.facebook.ads.redexgen.X.InAppBrowserView;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.AdViewFactory;
import com.facebook.ads.redexgen.core.HtmlAdView;
import com.facebook.ads.redexgen.core.ContextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BrowserAndBridgeTest {
    /**
     * Listener callbacks in the order they arrive; only clicks and dismissals are recorded.
     */
    private final List<String> events = new ArrayList<>();
    private AdServerStandIn server;
    private Activity app;

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn();
        server.putAd("p", "Title", "Body", "Install", NativeBannerAdTest.png(Color.RED), NativeBannerAdTest.png(Color.BLUE));
        server.putAdField("p", "markup", "<html><body>ad</body></html>");
        // Bridge messages are acted on only when they carry this token, as the first bridge test
        // checks with other.
        server.putAdField("p", "client_token", "tok");
        AdSettings.setServerUrl(server.getUrl());
        // A resumed host whose shadow records each activity it starts, read back by started.
        app = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        // Closed after every test so each one starts against a fresh server.
        server.close();
    }

    private AudienceNetworkActivity started() {
        // Pops the next recorded intent; setup runs the activity through create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup().get();
    }

    private AudienceNetworkActivity showHtmlAd() throws Exception {
        InterstitialAd ad = new InterstitialAd(app, "p");
        ad.setAdListener(new InterstitialAdListener() {
            public void onError(Ad a, AdError e) { }
            public void onAdLoaded(Ad a) { }
            public void onAdClicked(Ad a) { events.add("clicked"); }
            public void onLoggingImpression(Ad a) { }
            public void onInterstitialDisplayed(Ad a) { }
            public void onInterstitialDismissed(Ad a) { events.add("dismissed"); }
        });
        ad.loadAd();
        // show is asserted true, so this waits until the ad reports it is loaded.
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        return started();
    }

    /** A page's bridge message: the token, the kind and its data under the keys the bridge reads. */
    private static void post(AudienceNetworkActivity activity, String token, String type, JSONObject data) throws Exception {
        HtmlAdView page = (HtmlAdView) activity.getAdView().getChildAt(0);
        page.postMessage(new JSONObject().put(PageMessageTask.decode(64, 7, 47), token).put(PageMessageTask.decode(92, 4, 78), type)
                .put(PageMessageTask.decode(71, 10, 108), data.toString()).toString());
        // Runs the work the message queued on the main looper before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void openLinkShowsPageProgressTitleThenBackAndClose() {
        AdViewFactory.openLink(ContextUtils.toAdContext(app), "https://example.com/a");
        AudienceNetworkActivity activity = started();
        InAppBrowserView browser = (InAppBrowserView) activity.getAdView().getAdView();
        WebView web = browser.webView;
        assertEquals("https://example.com/a", shadowOf(web).getLastLoadedUrl());
        // The shadow WebView loads nothing, so page start, progress, title and finish are fed to
        // its clients directly.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.com/a", null);
        assertEquals(View.VISIBLE, browser.progressBar.getVisibility());
        assertEquals("https://example.com/a", browser.browserToolbar.urlView.getText().toString());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, browser.progressBar.getProgress());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Page A");
        assertEquals("Page A", browser.browserToolbar.titleView.getText().toString());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.com/a");
        // Finishing hides the bar and fills it to 100, from the 40 reported before.
        assertEquals(View.GONE, browser.progressBar.getVisibility());
        assertEquals(100, browser.progressBar.getProgress());
        // Back with a page before goes to it; with none it closes, as close does.
        shadowOf(web).pushEntryToHistory("https://example.com/a");
        // Two entries leave exactly one step back.
        shadowOf(web).pushEntryToHistory("https://example.com/b");
        browser.browserToolbar.backButton.performClick();
        assertFalse(activity.isFinishing());
        browser.browserToolbar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyGoesBackAPageThenCloses() {
        // The page and its history entries are files the server serves for p.
        String page = server.getUrl() + "/files/p-image";
        AdViewFactory.openLink(ContextUtils.toAdContext(app), page);
        AudienceNetworkActivity activity = started();
        WebView web = ((InAppBrowserView) activity.getAdView().getAdView()).webView;
        shadowOf(web).pushEntryToHistory(server.getUrl() + "/files/p-icon");
        shadowOf(web).pushEntryToHistory(page);
        activity.onBackPressed();
        // One goBack call and no finish: the first back press stepped back a page.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void redirectsAreLoggedOnceAndAGoneRendererClosesTheBrowser() {
        AdViewFactory.openLink(ContextUtils.toAdContext(app), "https://example.com/a");
        AudienceNetworkActivity activity = started();
        InAppBrowserView browser = (InAppBrowserView) activity.getAdView().getAdView();
        WebView web = browser.webView;
        // Four page starts in one browser session.
        for (int i = 0; i < 4; i++) {
            shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.com/" + i, null);
        }
        List<String> log = browser.viewContext.getEventLogger().entries;
        // Only one entry starting with browser is logged for all four starts.
        assertEquals(1, log.stream().filter(e -> e.startsWith("browser ")).count());
        assertFalse(activity.isFinishing());
        // Losing the renderer finishes the browser's activity.
        shadowOf(web).getWebViewClient().onRenderProcessGone(web, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeMessagesReachTheAdOnlyWithItsToken() throws Exception {
        AudienceNetworkActivity activity = showHtmlAd();
        // A wrong token and a non-JSON message must both be ignored, leaving the ad open.
        post(activity, "other", "close", new JSONObject());
        ((HtmlAdView) activity.getAdView().getChildAt(0)).postMessage("not json");
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        // A click with a link under the bridge's key reports one onAdClicked and starts another
        // AudienceNetworkActivity for it.
        post(activity, "tok", "click", new JSONObject().put(HtmlAdBridge.decode(12, 7, 50), "https://example.com/cta"));
        assertEquals(Collections.singletonList("clicked"), events);
        assertEquals(AudienceNetworkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A close with the right token finishes the activity and reports the dismissal.
        post(activity, "tok", "close", new JSONObject());
        assertTrue(activity.isFinishing());
        assertTrue(events.contains("dismissed"));
    }

    @Test
    public void heldClickFiresOnceAfterItsDelay() throws Exception {
        // These fields make the ad hold a click for 1000 ms before reporting it.
        server.putAdField("p", "delay_click_enabled", true);
        server.putAdField("p", "delay_other_clicks", true);
        server.putAdField("p", "click_delay_ms", 1000);
        AudienceNetworkActivity activity = showHtmlAd();
        // The click carries swipe under a second bridge key; with these fields it is held.
        post(activity, "tok", "click", new JSONObject().put(HtmlAdBridge.decode(12, 7, 50), "https://example.com/cta")
                .put(HtmlAdBridge.decode(0, 12, 85), "swipe"));
        // Nothing is reported before the delay.
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("clicked"), events);
        // Two more seconds and a resume report no second click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.getAdView().onResume(false);
        assertEquals(Collections.singletonList("clicked"), events);
        // A click still held when the ad goes is dropped.
        post(activity, "tok", "click", new JSONObject().put(HtmlAdBridge.decode(0, 12, 85), "swipe"));
        activity.getAdView().onDestroy();
        // Two seconds, past the 1000 ms delay, still add no click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("clicked"), events);
    }
}
