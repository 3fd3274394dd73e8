/*
 * Runs a full-screen HTML ad. The constructor builds the HtmlAdView, sets its message, exit and
 * close callbacks, and gives it an HtmlAdBridge whose handler is this object. It also builds an
 * AdViewabilityChecker and a DelayedClickController, which share the touch recorder. onCreate
 * attaches the view at full size, loads the ad markup and starts the checker. onResume and onPause
 * pass through to the WebView, and onDestroy releases the click controller, the checker and the
 * view. Link clicks go to the click controller and, when there is a URL, open through
 * AdViewFactory.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.ads.redexgen.X.HtmlAdBridgeHandler;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.FullScreenAdConfig;
import com.facebook.ads.redexgen.X.DelayedClickController;
import com.facebook.ads.redexgen.X.HtmlAdBridge;
import com.facebook.ads.redexgen.X.AdViewabilityChecker;
import com.facebook.ads.redexgen.X.AnalyticsLogger;
import com.facebook.ads.redexgen.X.TouchDataRecorder;
import com.facebook.ads.redexgen.X.AdViewFrame;
import com.facebook.ads.redexgen.X.BridgeErrorLogger;

import java.lang.ref.WeakReference;

/**
 * The controller of an HTML ad shown full screen: its page, the impression once the page is viewable,
 * the page's messages, and its exit (the close button) and close (a crashed page).
 */
public final class HtmlAdController implements ActivityListener, HtmlAdBridgeHandler {
    private final AdContext adContext;
    private final AdConfig adConfig;
    private final HtmlAdView adView;
    private final AnalyticsEventLogger configManager;
    private final AdRequester adRequester;
    private final AdCacheLoader adCacheLoader;
    /**
     * The same recorder goes to the click controller, so the touches it records are the ones the
     * click controller sees.
     */
    private final TouchDataRecorder touchTracker = new TouchDataRecorder();
    private final ImpressionTask impressionTask = new AdImpressionTask(this);
    private final AdViewabilityChecker viewabilityChecker;
    private final DelayedClickController clickController;
    private final EventDispatcher dispatcher;
    /**
     * This is null until onCreate, so getHostActivity returns null before that.
     */
    private HostActivity hostActivity;

    public HtmlAdController(AdContext adContext, AdConfig adConfig, EventDispatcher dispatcher, AdRequester requester) {
        this.adContext = adContext;
        this.adConfig = adConfig;
        this.dispatcher = dispatcher;
        this.adRequester = requester;
        this.adCacheLoader = new AdCacheLoader(adConfig.getPlacementId(), AdEvents.IMPRESSION);
        this.configManager = new AnalyticsEventLogger(adConfig.getClientToken(), adContext.getEventHandler());
        this.adView = new HtmlAdView(adContext, dispatcher);
        adView.setMessageCallback(new MessageHandler(this));
        adView.setExitCallback(new ExitHandler(this));
        adView.setCloseCallback(new ActivityCloseListener(this));
        // The checker holds impressionTask only weakly, so the impressionTask field is what keeps
        // the task alive as long as this controller.
        this.viewabilityChecker = new AdViewabilityChecker(adView, 1, new WeakReference<>(impressionTask), adContext);
        // This cast requires adContext to be an AdViewContext; any other AdContext throws
        // ClassCastException here.
        AdViewContext context = (AdViewContext) adContext;
        HtmlAdBridge bridge = new HtmlAdBridge(context, adView, context.getEventHandler(), new BridgeErrorLogger(adContext), adConfig.getClientToken(),
                adConfig.getPlacementId());
        // After this call, the page's messages arrive at this object's HtmlAdBridgeHandler
        // methods, such as close and onUrlClick.
        bridge.setHandlers(this);
        adView.setBridge(bridge);
        // requester must be an AdViewFrame or this cast throws. The checker and touch recorder
        // passed here are built above, so this step must come after them.
        this.clickController = new DelayedClickController(context, FullScreenAdConfig.from(adConfig), context.getEventHandler(), (AdViewFrame) requester,
                new AnalyticsLogger(adConfig.getClientToken(), context.getEventHandler()), viewabilityChecker, touchTracker);
    }

    /**
     * These static accessors give the handler objects made in the constructor access to private
     * fields.
     */
    public static AdContext getAdContext(HtmlAdController controller) {
        return controller.adContext;
    }

    public static AdConfig getAdConfig(HtmlAdController controller) {
        return controller.adConfig;
    }

    public static HtmlAdView getAdView(HtmlAdController controller) {
        return controller.adView;
    }

    public static AnalyticsEventLogger getConfigManager(HtmlAdController controller) {
        return controller.configManager;
    }

    public static AdRequester getAdRequester(HtmlAdController controller) {
        return controller.adRequester;
    }

    public static AdCacheLoader getAdCacheLoader(HtmlAdController controller) {
        return controller.adCacheLoader;
    }

    /**
     * The TouchDataRecorder field is returned here under the TouchTracker type.
     */
    public static TouchTracker getTouchTracker(HtmlAdController controller) {
        return controller.touchTracker;
    }

    public static ViewabilityWatcher getViewabilityChecker(HtmlAdController controller) {
        return controller.viewabilityChecker;
    }

    public static AdEventHandler getEventHandler(HtmlAdController controller) {
        return controller.adContext.getEventHandler();
    }

    public static HostActivity getHostActivity(HtmlAdController controller) {
        return controller.hostActivity;
    }

    /** The page says the ad is over: its close button shows. */
    public void onFinish() {
        adView.closeButton.setVisibility(ViewGroup.VISIBLE);
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity hostActivity) {
        this.hostActivity = hostActivity;
        // MATCH_PARENT in both directions makes the ad fill the container the dispatcher attaches
        // it to.
        dispatcher.attachView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView.loadMarkup(adConfig.getAdMarkup());
        // The checker starts last, once the view is attached and its markup has been handed over
        // for loading.
        viewabilityChecker.start();
    }

    @Override
    public void onResume(boolean multiWindow) {
        adView.webView.onResume();
        clickController.onHostResumed();
    }

    @Override
    public void onPause(boolean multiWindow) {
        // Only the WebView pauses here; the click controller gets no pause call, only the resume
        // call.
        adView.webView.onPause();
    }

    @Override
    public void onDestroy() {
        // The click controller and the checker are released before the view they use is destroyed.
        clickController.onHostDestroyed();
        viewabilityChecker.release();
        adView.destroy();
    }

    @Override
    public String getCurrentClientToken() {
        return adConfig.getClientToken();
    }

    /** The page closes the ad, as its close button does. */
    @Override
    public void close() {
        // A new ExitHandler is made on each call, so a close from the page takes the same path as
        // the exit callback set in the constructor.
        new ExitHandler(this).exit();
    }

    /** A click on the ad's link: it opens in the in-app browser; the click is logged, or held (see DelayedClickController). */
    @Override
    public void onAdClick(String eventType) {
        onUrlClick(adConfig.getLandingUrl(), eventType);
    }

    @Override
    public void onUrlClick(String url, String eventType) {
        // The click controller gets the click even when url is null, for example when
        // getLandingUrl returns null; only opening the link is skipped then.
        clickController.handleClick(url, eventType);
        if (url != null) {
            AdViewFactory.openLink(adContext, url);
        }
    }

    // The page's other messages have nothing in this controller to act on.
    @Override
    public void AAO() {
    }

    @Override
    public void ABU() {
    }

    @Override
    public void AF3() {
    }

    @Override
    public void AF7() {
    }

    @Override
    public void AFz(boolean value) {
    }

    @Override
    public void AH7() {
    }

    @Override
    public void AHi(boolean value) {
    }

    @Override
    public void AHk(boolean value) {
    }

    @Override
    public void AI2(String value) {
    }

    @Override
    public void onPageLoaded() {
    }
}
