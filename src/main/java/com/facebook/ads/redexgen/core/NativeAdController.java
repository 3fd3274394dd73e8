package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.ads.redexgen.X.Ds;
import com.facebook.ads.redexgen.X.Hc;
import com.facebook.ads.redexgen.X.Ks;
import com.facebook.ads.redexgen.X._1I;
import com.facebook.ads.redexgen.X._1S;
import com.facebook.ads.redexgen.X.bf;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.qT;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.vy;

import java.lang.ref.WeakReference;

/**
 * The controller of an HTML ad shown full screen: its page, the impression once the page is viewable,
 * the page's messages, and its exit (the close button) and close (a crashed page).
 */
public final class NativeAdController implements ActivityListener, Ds {
    private final AdContext adContext;
    private final AdConfig adDataBundle;
    private final HtmlAdView adView;
    private final AdConfigManager eventDispatcher;
    private final AdRequester adRequester;
    private final AdCacheLoader adCacheLoader;
    private final qT touchDataRecorder = new qT();
    private final ImpressionTask impressionTask = new AdImpressionTask(this);
    private final bf viewabilityChecker;
    private final _1I clickController;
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
        this.viewabilityChecker = new bf(adView, 1, new WeakReference<>(impressionTask), adContext);
        Hc hc = (Hc) adContext;
        _1S bridge = new _1S(hc, adView, hc.getEventHandler(), new vy(adContext), adConfig.getClientToken(),
                adConfig.getPlacementId());
        bridge.A0P(this);
        adView.setBridge(bridge);
        this.clickController = new _1I(hc, Ks.from(adConfig), hc.getEventHandler(), (r9) requester,
                new nO(adConfig.getClientToken(), hc.getEventHandler()), viewabilityChecker, touchDataRecorder);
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
    public void onResume(boolean multiWindow) {
        adView.webView.onResume();
        clickController.A08();
    }

    @Override
    public void onPause(boolean multiWindow) {
        adView.webView.onPause();
    }

    @Override
    public void onDestroy() {
        clickController.A0A();
        viewabilityChecker.release();
        adView.destroy();
    }

    @Override
    public String getCurrentClientToken() {
        return adDataBundle.getClientToken();
    }

    /** The page closes the ad, as its close button does. */
    @Override
    public void close() {
        new ExitHandler(this).exit();
    }

    /** A click on the ad's link: it opens in the in-app browser; the click is logged, or held (see _1I). */
    @Override
    public void AAJ(String eventType) {
        AAK(adDataBundle.getLandingUrl(), eventType);
    }

    @Override
    public void AAK(String url, String eventType) {
        clickController.A0C(url, eventType);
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
    public void ALX() {
    }
}
