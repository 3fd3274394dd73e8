package com.facebook.ads.redexgen.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The full-screen ads stored for the activity, by key, and the views it shows them in. */
public final class AdViewFactory {
    private static final Map<String, StoredAd> STORED = new ConcurrentHashMap<>();

    private record StoredAd(AdConfig config, AdListener listener) {
    }

    private AdViewFactory() {
    }

    /** Stores an ad under its unique id, the key the activity is started with. */
    public static void store(AdConfig config, AdListener listener) {
        STORED.put(config.getUniqueId(), new StoredAd(config, listener));
    }

    public static void remove(String key) {
        STORED.remove(key);
    }

    public static AdConfig getStoredConfig(String key) {
        StoredAd ad = key == null ? null : STORED.get(key);
        return ad == null ? null : ad.config();
    }

    /**
     * The view of the ad stored under the key, null if none is: an HTML ad's page, a unit of several
     * ads as cards, or an image interstitial (whose events include a reward if it is rewarded).
     */
    public static ActivityAdView create(AdContext adContext, String key) {
        StoredAd ad = STORED.get(key);
        if (ad == null) {
            return null;
        }
        ActivityAdView view = new ActivityAdView(adContext, ad.listener());
        if (ad.config().getAdMarkup() != null) {
            view.setAdView(new NativeAdController(adContext, ad.config(), view.dispatcher, view));
            return view;
        }
        if (!ad.config().getAdInfos().isEmpty()) {
            view.setAdView(new FullScreenAdContentView(adContext, adContext.getEventHandler(), new AdDispatcher(adContext),
                    view.dispatcher, ad.config()));
            return view;
        }
        AdEvents events = ad.config().isRewarded() ? new RewardedAdEvents() : new AdEvents();
        view.setAdView(new InterstitialOverlayView(adContext, events, adContext.getEventHandler(), ad.config(),
                new AdDispatcher(adContext), view.dispatcher));
        return view;
    }
}
