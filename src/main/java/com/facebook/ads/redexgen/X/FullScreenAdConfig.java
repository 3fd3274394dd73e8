package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdEvents;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A full-screen ad's configuration (core/AdConfig) with the obfuscated readers the X views call. */
public class FullScreenAdConfig extends AdConfig {
    public FullScreenAdConfig(JSONObject json, String placementId, String uniqueId) {
        super(json, placementId, uniqueId);
    }

    /** The configuration as a FullScreenAdConfig: itself if it is one. */
    public static FullScreenAdConfig from(AdConfig config) {
        return config instanceof FullScreenAdConfig ? (FullScreenAdConfig) config : new FullScreenAdConfig(config.data, config.getPlacementId(), config.getUniqueId());
    }

    /** The delay before a held click fires, in ms; negative: it waits for the page. */
    public long getClickDelayMs() {
        return data.optLong("click_delay_ms", -1);
    }

    public String landingUrl() {
        return getLandingUrl();
    }

    public String trackingUrl() {
        return getTrackingUrl();
    }

    /** The event the host hears on a click. */
    public String getClickEvent() {
        return AdEvents.CLICKED;
    }

    /** Whether a view shows its position among the ads. */
    public boolean isPositionShown() {
        return data.optBoolean("show_position");
    }

    /** Whether clicks of the page's other kinds are held, and whether holding is on. */
    public boolean isClickDelayEnabled() {
        return data.optBoolean("delay_click_enabled");
    }

    public boolean shouldDelayOtherClicks() {
        return data.optBoolean("delay_other_clicks");
    }

    public String clientToken() {
        return getClientToken();
    }

    /** Whether a CTA click is held. */
    public boolean shouldDelayCtaClick() {
        return data.optBoolean("delay_cta_click");
    }

    /** A full-screen unit's ads, each with its own configuration. */
    public List<FullScreenAdConfig> getUnitAds() {
        JSONArray ads = data.optJSONArray("ads");
        List<FullScreenAdConfig> list = new ArrayList<>();
        for (int i = 0; ads != null && i < ads.length(); i++) {
            list.add(new FullScreenAdConfig(ads.optJSONObject(i), getPlacementId(), getUniqueId()));
        }
        return list;
    }

    /** The product images an ad shows as cards. */
    public List<String> getProductImageUrls() {
        JSONArray urls = data.optJSONArray("products");
        List<String> list = new ArrayList<>();
        for (int i = 0; urls != null && i < urls.length(); i++) {
            list.add(urls.optString(i));
        }
        return list;
    }

    public VisualConfig visualConfig() {
        return getVisualConfig();
    }

    public AdInfo adInfo() {
        return getAdInfo();
    }

    /** The cards' background colour. */
    public int getCardColor() {
        return data.optInt("card_color", 0xFF333333);
    }

    public com.facebook.ads.redexgen.core.ImageAsset icon() {
        return iconAsset;
    }

    /** Which credit lines an ad's full-screen views show, and whether the close row and info icon act. */
    public boolean adViewEnabled() {
        return isAdViewEnabled();
    }

    public boolean isPrivacyShown() {
        return data.optBoolean("show_privacy");
    }

    public boolean rightAdViewFallbackEnabled() {
        return isRightAdViewFallbackEnabled();
    }

    public boolean isAdChoicesShown() {
        return data.optBoolean("show_ad_choices");
    }

    public boolean rightAdViewEnabled() {
        return isRightAdViewEnabled();
    }

    public boolean leftAdViewEnabled() {
        return isLeftAdViewEnabled();
    }

    public boolean staticViewEnabled() {
        return isStaticViewEnabled();
    }
}
