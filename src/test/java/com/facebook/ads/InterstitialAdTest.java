/*
 * Runs interstitial ads end to end under Robolectric. setUp seeds placement "p" on an
 * AdServerStandIn and points AdSettings at it. show then loads an InterstitialAd and builds the
 * AudienceNetworkActivity from the intent it starts. Tests search the activity's ad view with find
 * and advance the main looper with wait to check toolbar modes, end cards, clicks, HTML pages and
 * multi-ad units. Meanwhile recorder writes each listener callback into the shared events list in
 * the order it arrives. tearDown closes the server and resets the static debug overlay setting so
 * the next test starts clean.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import adserver.AdServerStandIn;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.AdFilePreloader;
import com.facebook.ads.redexgen.core.AdSettings;
import com.facebook.ads.redexgen.core.AnimationState;
import com.facebook.ads.redexgen.core.AdToolbarView;
import com.facebook.ads.redexgen.core.CardRecyclerView;
import com.facebook.ads.redexgen.core.HtmlAdView;
import com.facebook.ads.redexgen.core.CustomTabsConnector;
import com.facebook.ads.redexgen.core.EndCardView;
import com.facebook.ads.redexgen.core.FullScreenAdContentView;
import com.facebook.ads.redexgen.core.HeightAnimator;
import com.facebook.ads.redexgen.core.InterstitialOverlayView;
import com.facebook.ads.redexgen.core.ToolbarView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Native graphics mode runs Android's real bitmap code, which the PNG ad images and the loaded
 * poster drawables pass through.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterstitialAdTest {
    /**
     * Served as the ad's click URL, so the click tests can compare the data of the opened intent
     * against it.
     */
    private static final String LINK = "https://example.com/app";
    /**
     * JUnit builds a new test instance for each test method, so this list holds only the current
     * test's callbacks and exact-sequence assertions see nothing from earlier tests.
     */
    private final List<String> events = new ArrayList<>();
    private AdServerStandIn server;
    private Activity app;

    @Before
    public void setUp() throws Exception {
        server = new AdServerStandIn();
        // Two 8x8 single-colour images fill the ad's image slots; tests add or override fields
        // with putAdField before show, because show is what loads the ad.
        server.putAd("p", "Title", "Body", "Install", NativeBannerAdTest.png(Color.RED), NativeBannerAdTest.png(Color.BLUE));
        server.putAdField("p", "click_url", LINK);
        // Must run before any loadAd so ad requests reach this server rather than a default
        // endpoint.
        AdSettings.setServerUrl(server.getUrl());
        // Host activity: the ads are built on it, and show reads the intent it was asked to start.
        app = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        server.close();
        // AdSettings is static, so the overlay switched on in
        // theDebugOverlayShowsWhenItsSettingIsOn would otherwise stay on for later tests.
        AdSettings.setDebugOverlayEnabled(false);
    }

    private AudienceNetworkActivity show() throws Exception {
        InterstitialAd ad = new InterstitialAd(app, "p");
        ad.setAdListener(recorder(events));
        // show has to report false while nothing is loaded; only the later call may start an
        // activity.
        assertFalse("nothing to show before the ad loads", ad.show());
        ad.loadAd();
        // await polls for up to about 5 seconds, so the load must finish within that time.
        NativeBannerAdTest.await(ad::isAdLoaded);
        assertTrue(ad.show());
        // Robolectric only records the started intent. The activity is built by hand, and setup
        // drives it through create, start and resume so the ad view exists before the caller
        // looks.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AudienceNetworkActivity.class, intent).setup().get();
    }

    /** A listener that adds what the app hears to the list. */
    static InterstitialAdListener recorder(List<String> events) {
        return new InterstitialAdListener() {
            public void onError(Ad a, AdError e) { events.add("error"); }
            public void onAdLoaded(Ad a) { events.add("loaded"); }
            public void onAdClicked(Ad a) { events.add("clicked"); }
            public void onLoggingImpression(Ad a) { events.add("impression"); }
            public void onInterstitialDisplayed(Ad a) { events.add("displayed"); }
            public void onInterstitialDismissed(Ad a) { events.add("dismissed"); }
        };
    }

    /** The first view of the type in the tree, depth first; null if none. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition means a plain View never enters the loop and
        // is never cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Its int parameter makes calls such as wait(1000) bind here instead of to Object.wait(long).
     * Idling advances the looper clock by ms and runs every task due in that span.
     */
    private static void wait(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void showOpensTheActivityWithTheStoredAdView() throws Exception {
        AudienceNetworkActivity activity = show();
        assertNotNull(find(activity.getAdView(), InterstitialOverlayView.class));
        AdToolbarView overlay = find(activity.getAdView(), AdToolbarView.class);
        assertEquals("Install", overlay.ctaButton.getText().toString());
        int flags = activity.getWindow().getAttributes().flags;
        // Only these two bits are masked out, so other window flags the activity sets do not
        // affect the check.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                flags & (WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        // The poster image arrives asynchronously. The wait after it gives the impression time to
        // fire, making the sequence end with "impression".
        NativeBannerAdTest.await(() -> overlay.params.posterView.getDrawable() != null);
        wait(1000);
        assertEquals(List.of("loaded", "displayed", "impression"), events);
    }

    @Test
    public void anIntentWithoutTheAdOpensNoAdView() {
        // The intent carries nothing that identifies an ad, so the activity must finish without
        // building an ad view.
        AudienceNetworkActivity activity = Robolectric.buildActivity(AudienceNetworkActivity.class,
                new Intent(app, AudienceNetworkActivity.class)).setup().get();
        assertNull(activity.getAdView());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCountdownHoldsTheCloseButtonBackThenCloses() throws Exception {
        // The ad forces 2 seconds before it can be closed. The seconds view reads "1" after 500
        // ms, and the pause then freezes the roughly 1500 ms left.
        server.putAdField("p", "force_seconds", 2);
        server.putAdField("p", "ntd_seconds", 1);
        AudienceNetworkActivity activity = show();
        ToolbarView toolbar = find(activity.getAdView(), ToolbarView.class);
        assertEquals(ToolbarView.MODE_COUNTDOWN, toolbar.getToolbarActionMode());
        assertEquals(View.GONE, toolbar.actionButton.getVisibility());
        wait(500);
        assertEquals("1", toolbar.secondsView.getText().toString());
        activity.getAdView().onPause(false);
        wait(3000);
        assertEquals("a paused countdown stands still", ToolbarView.MODE_COUNTDOWN, toolbar.getToolbarActionMode());
        activity.getAdView().onResume(false);
        // After resuming, 1600 ms is more than the roughly 1500 ms left, so the toolbar switches
        // to close only if the pause held the count.
        wait(1600);
        assertEquals(ToolbarView.MODE_CLOSE, toolbar.getToolbarActionMode());
        toolbar.actionButton.performClick();
        assertTrue(activity.isFinishing());
        // Closing must report dismissal as the last event, after the loaded, displayed and
        // impression callbacks.
        assertEquals("dismissed", events.get(events.size() - 1));
    }

    @Test
    public void theSkipButtonShowsAfterItsDelayAndTheBackKeySkips() throws Exception {
        // With a 5-second force and a 1-second skip delay, 1100 ms falls between the two, so skip
        // mode is expected rather than countdown or close.
        server.putAdField("p", "force_seconds", 5);
        server.putAdField("p", "ntd_seconds", 1);
        AudienceNetworkActivity activity = show();
        ToolbarView toolbar = find(activity.getAdView(), ToolbarView.class);
        wait(1100);
        assertEquals(ToolbarView.MODE_SKIP, toolbar.getToolbarActionMode());
        assertEquals("Skip", toolbar.actionButton.getText().toString());
        // In skip mode the back key acts like the skip button: it finishes the activity and
        // reports dismissal.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(events.contains("dismissed"));
    }

    @Test
    public void aRewardedAdShowsItsEndCardAfterTheAd() throws Exception {
        // A rewarded ad with a 1-second force shows no end card at first. After 1100 ms the card
        // appears as a direct child of the ad view, and about 2 seconds later the activity
        // finishes on its own.
        server.putAdField("p", "force_seconds", 1);
        server.putAdField("p", "rewarded", true);
        AudienceNetworkActivity activity = show();
        assertNull(find(activity.getAdView(), EndCardView.class));
        wait(1100);
        EndCardView card = find(activity.getAdView(), EndCardView.class);
        assertNotNull(card);
        assertEquals(activity.getAdView(), card.getParent());
        wait(2000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEndCardBeforeTheAdExitsAndTheAdStarts() throws Exception {
        // Here the end card is shown first; once it leaves after 2000 ms, the ad runs, and with no
        // force_seconds the toolbar is already in close mode.
        server.putAdField("p", "end_card", true);
        AudienceNetworkActivity activity = show();
        assertNotNull(find(activity.getAdView(), EndCardView.class));
        wait(2000);
        assertNull(find(activity.getAdView(), EndCardView.class));
        assertEquals(ToolbarView.MODE_CLOSE, find(activity.getAdView(), ToolbarView.class).getToolbarActionMode());
    }

    @Test
    public void aClickOnTheCallToActionOpensTheLinkInTheBrowser() throws Exception {
        // No custom-tabs browser is registered in this test, so the click falls back to a plain
        // ACTION_VIEW intent with no package, which the system resolves.
        AudienceNetworkActivity activity = show();
        find(activity.getAdView(), AdToolbarView.class).ctaButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(LINK, opened.getDataString());
        assertNull(opened.getPackage());
        assertTrue(events.contains("clicked"));
    }

    @Test
    public void aBrowserWithCustomTabsOpensTheLinkInATab() throws Exception {
        // Registers a browser package with a custom-tabs service and an activity, so the click
        // takes the tab path instead of the plain browser intent.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName service = new ComponentName("com.browser", "com.browser.Tabs");
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
        ComponentName tab = new ComponentName("com.browser", "com.browser.Tab");
        pm.addActivityIfNotPresent(tab);
        IntentFilter browse = new IntentFilter(Intent.ACTION_VIEW);
        browse.addDataScheme("http");
        browse.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(tab, browse);
        IntentFilter view = new IntentFilter(CustomTabsConnector.Companion.decode(16, 26, 45));
        view.addDataScheme("https");
        view.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(tab, view);
        // Answers every transaction without an exception and with int 1, which custom-tabs client
        // calls read back as a true result.
        Binder sessions = new Binder() { // the browser's service: each new session is taken
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
        };
        // Any bindService call for the registered service component is connected to the binder
        // above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service, sessions);
        AudienceNetworkActivity activity = show();
        find(activity.getAdView(), AdToolbarView.class).ctaButton.performClick();
        // The service connection and session setup go through the main looper, so it must run
        // before the tab intent is started.
        wait(10);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.browser", opened.getPackage());
        assertEquals(LINK, opened.getDataString());
        assertTrue(opened.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void anHtmlAdsExitAndCloseReachTheApp() throws Exception {
        // Markup in the ad makes it render as an HTML page with its own close button, not as the
        // native layout.
        server.putAdField("p", "markup", "<p>Ad</p>");
        AudienceNetworkActivity activity = show();
        HtmlAdView page = find(activity.getAdView(), HtmlAdView.class);
        page.closeButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("loaded", "displayed", "impression", "dismissed"), events);

        // A second ad from the same test; the renderer-crash hook is called with null arguments,
        // and the activity must still finish.
        AudienceNetworkActivity again = show();
        shadowOf(find(again.getAdView(), HtmlAdView.class).webView).getWebViewClient().onRenderProcessGone(null, null);
        assertTrue("a crashed page closes the activity", again.isFinishing());
    }

    @Test
    public void aUnitOfSeveralAdsShowsThemAsCardsKeepsTheBackKeyThenCloses() throws Exception {
        // Two ads in one unit, only the first with a click URL, shown as cards;
        // close_delay_seconds keeps the toolbar counting down for the first second.
        server.putAdField("p", "ads", new JSONArray().put(new JSONObject().put("title", "One").put("click_url", LINK))
                .put(new JSONObject().put("title", "Two")));
        server.putAdField("p", "close_delay_seconds", 1);
        AudienceNetworkActivity activity = show();
        CardRecyclerView cards = find(activity.getAdView(), CardRecyclerView.class);
        assertEquals(2, cards.getAdapter().getItemCount());
        ToolbarView toolbar = find(activity.getAdView(), ToolbarView.class);
        assertEquals(ToolbarView.MODE_COUNTDOWN, toolbar.getToolbarActionMode());
        // After 1100 ms the 1-second delay has passed and the unit has logged its impression.
        wait(1100);
        assertTrue(events.contains("impression"));
        FullScreenAdContentView unit = find(activity.getAdView(), FullScreenAdContentView.class);
        // A copy of the current configuration with only the orientation changed is sent straight
        // to the unit view, as a rotation would be.
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        unit.dispatchConfigurationChanged(landscape);
        List<String> log = ((AdContext) unit.getContext()).getEventLogger().entries;
        // The unit's event logger must record that tracking of the old card list stopped, and the
        // rebuilt list must still hold both ads.
        assertTrue("a rotation stops tracking the old list", log.contains("tracking stopped"));
        assertEquals(2, find(unit, CardRecyclerView.class).getAdapter().getItemCount());
        // The back key is consumed by the unit, so only the toolbar's close button finishes the
        // activity.
        activity.onBackPressed();
        assertFalse("the unit keeps the back key", activity.isFinishing());
        toolbar.actionButton.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(events.contains("dismissed"));
    }

    @Test
    public void theDebugOverlayShowsWhenItsSettingIsOn() throws Exception {
        // The overlay is off by default, so the first show builds none; the second show, with the
        // setting on, must build one.
        assertNull(show().controller.debugOverlay);
        AdSettings.setDebugOverlayEnabled(true);
        String text = show().controller.debugOverlay.getText();
        // The overlay text starts with the placement id and then the app's package name, each
        // followed by " | ".
        assertTrue(text, text.startsWith("p | " + app.getPackageName() + " | "));
    }

    @Test
    public void anAdWithoutFilesToFetchIsReadyOnce() throws Exception {
        // A one-element array lets the lambda change the count while the local variable stays
        // effectively final.
        int[] ready = {0};
        // An empty JSON object gives the preloader nothing to fetch, yet the ready callback must
        // still fire.
        new AdFilePreloader(null, new JSONObject(), "p", "interstitial", true, () -> ready[0]++).start();
        // The sleep lets any worker thread finish, then the looper runs callbacks posted to the
        // main thread; exactly one call must arrive, not zero or two.
        Thread.sleep(200);
        wait(10);
        assertEquals(1, ready[0]);
    }

    @Test
    public void aHeightAnimatorCollapsesAndExpandsAgainAfterEachRun() {
        // Width -1 is MATCH_PARENT; the view starts 100 pixels high.
        View view = new View(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, 100));
        HeightAnimator animator = new HeightAnimator(view, 100, 50);
        // Two full collapse-and-expand runs show that the animator can start again after a cycle;
        // 200 ms lets each animation finish before its state is checked.
        for (int run = 0; run < 2; run++) {
            animator.collapse();
            wait(200);
            assertEquals(AnimationState.HIDDEN, animator.getState());
            assertEquals(View.GONE, view.getVisibility());
            animator.expand();
            wait(200);
            assertEquals(AnimationState.SHOWN, animator.getState());
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }
}
