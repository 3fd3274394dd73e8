package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * The controller of an HTML ad shown full screen: its page, the impression once the page is viewable,
 * the page's messages, and its exit (the close button) and close (a crashed page).
 */
public final class NativeAdController implements ActivityListener {
    private final AdContext adContext;
    private final AdConfig adDataBundle;
    private final HtmlAdView adView;
    private final AdConfigManager eventDispatcher;
    private final AdRequester adRequester;
    private final AdCacheLoader adCacheLoader;
    private final TouchTracker touchDataRecorder = new TouchTracker();
    private final ImpressionTask impressionTask = new AdImpressionTask(this);
    private final ClickHandler viewabilityChecker;
    private final EventDispatcher dispatcher;
    private HostActivity hostActivity;

    public NativeAdController(AdContext adContext, AdConfig adConfig, EventDispatcher dispatcher, AdRequester requester) {
        this.adContext = adContext;
        this.adDataBundle = adConfig;
        this.dispatcher = dispatcher;
        this.adRequester = requester;
        this.adCacheLoader = new AdCacheLoader(adConfig.getPlacementId(), AdEvents.IMPRESSION);
        this.eventDispatcher = new AdConfigManager(adConfig.getClientToken(), adContext.getEventHandler());
        this.adView = new HtmlAdView(adContext, dispatcher);
        adView.setMessageCallback(new MessageHandler(this));
        adView.setExitCallback(new ExitHandler(this));
        adView.setCloseCallback(new ActivityCloseListener(this));
        this.viewabilityChecker = new ClickHandler(adView, 1, new WeakReference<>(impressionTask), adContext);
    }

    public static AdContext getAdContext(NativeAdController controller) {
        return controller.adContext;
    }

    public static AdConfig getAdDataBundle(NativeAdController controller) {
        return controller.adDataBundle;
    }

    public static HtmlAdView getAdView(NativeAdController controller) {
        return controller.adView;
    }

    public static AdConfigManager getEventDispatcher(NativeAdController controller) {
        return controller.eventDispatcher;
    }

    public static AdRequester getAdRequester(NativeAdController controller) {
        return controller.adRequester;
    }

    public static AdCacheLoader getAdCacheLoader(NativeAdController controller) {
        return controller.adCacheLoader;
    }

    public static TouchTracker getTouchDataRecorder(NativeAdController controller) {
        return controller.touchDataRecorder;
    }

    public static ClickHandler getViewabilityChecker(NativeAdController controller) {
        return controller.viewabilityChecker;
    }

    public static AdEventHandler getLayoutConfig(NativeAdController controller) {
        return controller.adContext.getEventHandler();
    }

    public static HostActivity getHostActivity(NativeAdController controller) {
        return controller.hostActivity;
    }

    /** The page says the ad is over: its close button shows. */
    public void onFinish() {
        adView.closeButton.setVisibility(ViewGroup.VISIBLE);
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity hostActivity) {
        this.hostActivity = hostActivity;
        dispatcher.attachView(adView, new ViewGroup.LayoutParams(-1, -1));
        adView.loadMarkup(adDataBundle.getAdMarkup());
        viewabilityChecker.start();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume(boolean multiWindow) {
        adView.webView.onResume();
    }

    @Override
    public void onPause(boolean multiWindow) {
        adView.webView.onPause();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void onDestroy() {
        viewabilityChecker.release();
        adView.destroy();
    }

    @Override
    public String getCurrentClientToken() {
        return adDataBundle.getClientToken();
    }
}
