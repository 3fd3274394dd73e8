package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.redexgen.X.Hc;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.Ks;
import com.facebook.ads.redexgen.X._5x;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** The full-screen ads stored for the activity, by key, and the views it shows them in. */
public final class AdViewFactory {
    private static final Map<String, StoredAd> STORED = new ConcurrentHashMap<>();

    private static final Map<String, String> LINKS = new ConcurrentHashMap<>();

    private record StoredAd(AdConfig config, AdListener listener) {
    }

    private AdViewFactory() {
    }

    /** Stores an ad under its unique id, the key the activity is started with. */
    public static void store(AdConfig config, AdListener listener) {
        STORED.put(config.getUniqueId(), new StoredAd(config, listener));
    }

    /** Opens a link in the library: the full-screen activity shows it in the in-app browser. */
    public static void openLink(AdContext adContext, String url) {
        String key = UUID.randomUUID().toString();
        LINKS.put(key, url);
        Intent intent = new Intent(adContext, AudienceNetworkActivity.class)
                .putExtra(NativeAdActivityController.decode(5, 13, 108), key);
        if (adContext.findActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        adContext.startActivity(intent);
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
     * ads as cards, a video ad, a media ad or an image interstitial (whose events include a reward if it is rewarded).
     */
    public static ActivityAdView create(AdContext adContext, String key) {
        String link = LINKS.remove(key);
        if (link != null) {
            ActivityAdView view = new ActivityAdView(adContext, null);
            _5x browser = new _5x((Hc) adContext, new Ks(new JSONObject(), null, key), view, link);
            view.setAdView(browser);
            view.dispatcher.attachView(browser, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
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
        if (ad.config().getVideoUrl() != null) {
            VideoAdView video = new VideoAdView(adContext, ad.config());
            view.setAdView(video);
            view.dispatcher.attachView(video, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
        if (ad.config().getMediaUrl() != null) {
            _5M media = new _5M((Hc) adContext, new nO(ad.config().getClientToken(), ((Hc) adContext).getEventHandler()), ad.config());
            view.setAdView(media);
            view.dispatcher.attachView(media, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
        AdEvents events = ad.config().isRewarded() ? new RewardedAdEvents() : new AdEvents();
        view.setAdView(new InterstitialOverlayView(adContext, events, adContext.getEventHandler(), ad.config(),
                new AdDispatcher(adContext), view.dispatcher));
        return view;
    }
}
