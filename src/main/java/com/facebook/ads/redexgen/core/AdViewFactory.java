package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.redexgen.X.Ej;
import com.facebook.ads.redexgen.X.Hc;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.Ks;
import com.facebook.ads.redexgen.X._50;
import com.facebook.ads.redexgen.X._5x;
import com.facebook.ads.redexgen.X.kz;
import com.facebook.ads.redexgen.X.r2;
import com.facebook.ads.redexgen.X.s3;
import com.facebook.ads.redexgen.X._64;
import com.facebook.ads.redexgen.X._6B;
import com.facebook.ads.redexgen.X._6J;
import com.facebook.ads.redexgen.X._6K;
import com.facebook.ads.redexgen.X._6x;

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
                .putExtra(FullScreenActivityController.decode(5, 13, 108), key);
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
     * The view an ad's "view" field names: its video with its link beside it (browse), a video under a
     * countdown (timed_video), a video with its title (video), a video or image under a countdown (timed), its card
     * (card); null for none.
     */
    private static ActivityListener createXView(Hc context, AdConfig config, ActivityAdView frame) {
        switch (config.data.optString("view")) {
            case "browse":
                return new _64(context, Ks.from(config), frame, config.getLandingUrl());
            case "timed_video":
                return new _6B(context, new nO(config.getClientToken(), context.getEventHandler()), config, frame);
            case "video":
                return new _50(context, new nO(config.getClientToken(), context.getEventHandler()), config);
            case "timed":
                return new _6J(context, config, frame);
            case "card":
                return new _6K(context, Ks.from(config), frame);
            default:
                return null;
        }
    }

    /**
     * The view of the ad stored under the key, null if none is: an HTML ad's page, a unit of several
     * ads as cards (an X unit of overlay cards when it has a display time), an X view, a video ad, a media ad or an image
     * interstitial (whose events include a reward if it is rewarded).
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
            view.setAdView(new HtmlAdController(adContext, ad.config(), view.dispatcher, view));
            return view;
        }
        Ks unit = Ks.from(ad.config());
        if (!unit.A39().isEmpty() && unit.getDisplayDurationMs() > 0) {
            Hc context = (Hc) adContext;
            r2 toolbar = new r2(context);
            FullScreenAdView2 cards = new FullScreenAdView2(context, new s3(unit.getPlacementId(), AdEvents.IMPRESSION), 0,
                    context.getEventHandler(), unit, view, toolbar, new nO(unit.getClientToken(), context.getEventHandler()),
                    new kz(context), false, false, toolbar, (int) unit.getDisplayDurationMs(), unit.A39().size());
            toolbar.A00(view);
            view.setAdView(cards);
            view.dispatcher.attachView(cards, new ViewGroup.LayoutParams(-1, -1));
            view.dispatcher.attachView(toolbar, new ViewGroup.LayoutParams(-1, toolbar.getToolbarHeight()));
            return view;
        }
        if (!ad.config().getAdInfos().isEmpty()) {
            view.setAdView(new FullScreenAdContentView(adContext, adContext.getEventHandler(), new AdHttpClient(adContext),
                    view.dispatcher, ad.config()));
            return view;
        }
        ActivityListener xView = createXView((Hc) adContext, ad.config(), view);
        if (xView != null) {
            view.setAdView(xView);
            view.dispatcher.attachView((View) xView, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
        if (ad.config().getVideoUrl() != null && ad.config().isRewarded()) {
            _6x video = new _6x((Hc) adContext, ad.config());
            view.setAdView(video);
            view.dispatcher.attachView(video, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
        if (ad.config().getVideoUrl() != null) {
            VideoAdView video = new VideoAdView(adContext, ad.config(), view.dispatcher);
            view.setAdView(video);
            view.dispatcher.attachView(video, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
        if (ad.config().getMediaUrl() != null) {
            _5M media = new _5M((Hc) adContext, new nO(ad.config().getClientToken(), ((Hc) adContext).getEventHandler()), ad.config(), view);
            view.setAdView(media);
            view.dispatcher.attachView(media, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
        if ("image".equals(ad.config().data.optString("layout"))) {
            Ej image = new Ej((Hc) adContext, Ks.from(ad.config()), view);
            view.setAdView(image);
            view.dispatcher.attachView(image, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
        AdEvents events = ad.config().isRewarded() ? new RewardedAdEvents() : new AdEvents();
        view.setAdView(new InterstitialOverlayView(adContext, events, adContext.getEventHandler(), ad.config(),
                new AdHttpClient(adContext), view.dispatcher));
        return view;
    }
}
