/*
 * Keeps full-screen ads and pending in-app links in two static concurrent maps and turns a key
 * into the ActivityAdView that the full-screen activity shows. store files an ad under its unique
 * id. openLink files a URL under a fresh random key, then starts AudienceNetworkActivity with that
 * key as an extra. create looks the key up, checking links first, and picks one view by testing
 * the ad's config in a fixed order. Stored ads stay until remove is called, while a link is taken
 * out the first time create reads it.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.redexgen.X.FullScreenImageAdView;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.AnalyticsLogger;
import com.facebook.ads.redexgen.X.FullScreenAdConfig;
import com.facebook.ads.redexgen.X.FullScreenVideoView;
import com.facebook.ads.redexgen.X.InAppBrowserView;
import com.facebook.ads.redexgen.X.FullScreenDispatcher;
import com.facebook.ads.redexgen.X.UnitToolbar;
import com.facebook.ads.redexgen.X.AdCacheInfo;
import com.facebook.ads.redexgen.X.BrowserVideoAdView;
import com.facebook.ads.redexgen.X.ToolbarVideoAdView;
import com.facebook.ads.redexgen.X.CountdownAdView;
import com.facebook.ads.redexgen.X.CountdownCardView;
import com.facebook.ads.redexgen.X.RewardedVideoView;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** The full-screen ads stored for the activity, by key, and the views it shows them in. */
public final class AdViewFactory {
    /**
     * Ads by unique id. create reads an entry without removing it, so the same key can build views
     * again until remove drops it.
     */
    private static final Map<String, StoredAd> STORED = new ConcurrentHashMap<>();

    /**
     * Pending browser links by random key, each used up by the first create call that finds it.
     */
    private static final Map<String, String> LINKS = new ConcurrentHashMap<>();

    private record StoredAd(AdConfig config, AdListener listener) {
    }

    private AdViewFactory() {
    }

    /** Stores an ad under its unique id, the key the activity is started with. */
    public static void store(AdConfig config, AdListener listener) {
        // A second ad with the same unique id replaces the first entry and its listener.
        STORED.put(config.getUniqueId(), new StoredAd(config, listener));
    }

    /** Opens a link in the library: the full-screen activity shows it in the in-app browser. */
    public static void openLink(AdContext adContext, String url) {
        // A random UUID as key gives two opens of the same URL separate entries.
        String key = UUID.randomUUID().toString();
        LINKS.put(key, url);
        Intent intent = new Intent(adContext, AudienceNetworkActivity.class)
                .putExtra(FullScreenActivityController.decode(5, 13, 108), key);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only when findActivity finds none.
        if (adContext.findActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        adContext.startActivity(intent);
    }

    public static void remove(String key) {
        STORED.remove(key);
    }

    public static AdConfig getStoredConfig(String key) {
        // ConcurrentHashMap throws on a null key, so a null key returns null here without reaching
        // get.
        StoredAd ad = key == null ? null : STORED.get(key);
        return ad == null ? null : ad.config();
    }

    /**
     * The view an ad's "view" field names: its video with its link beside it (browse), a video under a
     * countdown (timed_video), a video with its title (video), a video or image under a countdown (timed), its card
     * (card); null for none.
     */
    private static ActivityListener createXView(AdViewContext context, AdConfig config, ActivityAdView frame) {
        // optString yields an empty string when "view" is absent. That matches no case and gives
        // null, so create moves on to its video checks.
        switch (config.data.optString("view")) {
            case "browse":
                return new BrowserVideoAdView(context, FullScreenAdConfig.from(config), frame, config.getLandingUrl());
            case "timed_video":
                return new ToolbarVideoAdView(context, new AnalyticsLogger(config.getClientToken(), context.getEventHandler()), config, frame);
            case "video":
                return new FullScreenVideoView(context, new AnalyticsLogger(config.getClientToken(), context.getEventHandler()), config);
            case "timed":
                return new CountdownAdView(context, config, frame);
            case "card":
                return new CountdownCardView(context, FullScreenAdConfig.from(config), frame);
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
        // remove both reads and takes out the link, so the browser branch runs once per key. A
        // later call with that key falls through to the stored-ad lookup.
        String link = LINKS.remove(key);
        if (link != null) {
            ActivityAdView view = new ActivityAdView(adContext, null);
            InAppBrowserView browser = new InAppBrowserView((AdViewContext) adContext, new FullScreenAdConfig(new JSONObject(), null, key), view, link);
            view.setAdView(browser);
            view.dispatcher.attachView(browser, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
        StoredAd ad = STORED.get(key);
        if (ad == null) {
            return null;
        }
        ActivityAdView view = new ActivityAdView(adContext, ad.listener());
        // The order of checks decides the view: markup before everything, then a unit, ad infos,
        // the view field, rewarded video, video, media, image layout, and last the interstitial
        // overlay.
        if (ad.config().getAdMarkup() != null) {
            view.setAdView(new HtmlAdController(adContext, ad.config(), view.dispatcher, view));
            return view;
        }
        FullScreenAdConfig unit = FullScreenAdConfig.from(ad.config());
        // A unit needs both ads and a positive display time. A unit with ads but a time of 0 falls
        // through to the later checks.
        if (!unit.getUnitAds().isEmpty() && unit.getDisplayDurationMs() > 0) {
            AdViewContext context = (AdViewContext) adContext;
            UnitToolbar toolbar = new UnitToolbar(context);
            // The display time is cast to int and passed along with the unit's ad count, and the
            // same toolbar object fills two arguments.
            FullScreenCarouselAdView cards = new FullScreenCarouselAdView(context, new AdCacheInfo(unit.getPlacementId(), AdEvents.IMPRESSION), 0,
                    context.getEventHandler(), unit, view, toolbar, new AnalyticsLogger(unit.getClientToken(), context.getEventHandler()),
                    new FullScreenDispatcher(context), false, false, toolbar, (int) unit.getDisplayDurationMs(), unit.getUnitAds().size());
            toolbar.bindFrame(view);
            view.setAdView(cards);
            view.dispatcher.attachView(cards, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The toolbar is attached after the cards and sized to its own height rather than the
            // full frame.
            view.dispatcher.attachView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbar.getToolbarHeight()));
            return view;
        }
        if (!ad.config().getAdInfos().isEmpty()) {
            view.setAdView(new FullScreenAdContentView(adContext, adContext.getEventHandler(), new AdHttpClient(adContext),
                    view.dispatcher, ad.config()));
            return view;
        }
        // Casting adContext to AdViewContext throws ClassCastException if the context is not one.
        // The same holds for the later branches that cast it.
        ActivityListener xView = createXView((AdViewContext) adContext, ad.config(), view);
        if (xView != null) {
            view.setAdView(xView);
            view.dispatcher.attachView((View) xView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
        // Rewarded is tested first: a config with a video URL and isRewarded true gets
        // RewardedVideoView, while the same URL without the reward flag reaches VideoAdView below.
        if (ad.config().getVideoUrl() != null && ad.config().isRewarded()) {
            RewardedVideoView video = new RewardedVideoView((AdViewContext) adContext, ad.config());
            view.setAdView(video);
            view.dispatcher.attachView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
        if (ad.config().getVideoUrl() != null) {
            VideoAdView video = new VideoAdView(adContext, ad.config(), view.dispatcher);
            view.setAdView(video);
            view.dispatcher.attachView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
        if (ad.config().getMediaUrl() != null) {
            MediaPlayerAdView media = new MediaPlayerAdView((AdViewContext) adContext, new AnalyticsLogger(ad.config().getClientToken(), ((AdViewContext) adContext).getEventHandler()), ad.config(), view);
            view.setAdView(media);
            view.dispatcher.attachView(media, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
        // A missing "layout" gives an empty string, which fails this test and leads to the
        // interstitial overlay.
        if ("image".equals(ad.config().data.optString("layout"))) {
            FullScreenImageAdView image = new FullScreenImageAdView((AdViewContext) adContext, FullScreenAdConfig.from(ad.config()), view);
            view.setAdView(image);
            view.dispatcher.attachView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
        // The reward flag picks the event set: RewardedAdEvents for rewarded ads, plain AdEvents
        // otherwise.
        AdEvents events = ad.config().isRewarded() ? new RewardedAdEvents() : new AdEvents();
        view.setAdView(new InterstitialOverlayView(adContext, events, adContext.getEventHandler(), ad.config(),
                new AdHttpClient(adContext), view.dispatcher));
        return view;
    }
}
