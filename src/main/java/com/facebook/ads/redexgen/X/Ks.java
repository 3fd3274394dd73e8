package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdEvents;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A full-screen ad's configuration (core/AdConfig) with the obfuscated readers the X views call. */
public class Ks extends AdConfig {
    public Ks(JSONObject json, String placementId, String uniqueId) {
        super(json, placementId, uniqueId);
    }

    /** The configuration as a Ks: itself if it is one. */
    public static Ks from(AdConfig config) {
        return config instanceof Ks ? (Ks) config : new Ks(config.data, config.getPlacementId(), config.getUniqueId());
    }

    /** The delay before a held click fires, in ms; negative: it waits for the page. */
    public long A1N() {
        return data.optLong("click_delay_ms", -1);
    }

    public String A1J() {
        return getLandingUrl();
    }

    public String A1K() {
        return getTrackingUrl();
    }

    /** The event the host hears on a click. */
    public String A1X() {
        return AdEvents.CLICKED;
    }

    /** Whether a view shows its position among the ads. */
    public boolean A2M() {
        return data.optBoolean("show_position");
    }

    /** Whether clicks of the page's other kinds are held, and whether holding is on. */
    public boolean A2N() {
        return data.optBoolean("delay_click_enabled");
    }

    public boolean A2O() {
        return data.optBoolean("delay_other_clicks");
    }

    public String A37() {
        return getClientToken();
    }

    /** Whether a CTA click is held. */
    public boolean A3K() {
        return data.optBoolean("delay_cta_click");
    }

    /** A full-screen unit's ads, each with its own configuration. */
    public List<Ks> A39() {
        JSONArray ads = data.optJSONArray("ads");
        List<Ks> list = new ArrayList<>();
        for (int i = 0; ads != null && i < ads.length(); i++) {
            list.add(new Ks(ads.optJSONObject(i), getPlacementId(), getUniqueId()));
        }
        return list;
    }

    /** The product images an ad shows as cards. */
    public List<String> A1v() {
        JSONArray urls = data.optJSONArray("products");
        List<String> list = new ArrayList<>();
        for (int i = 0; urls != null && i < urls.length(); i++) {
            list.add(urls.optString(i));
        }
        return list;
    }

    public VisualConfig A31() {
        return getVisualConfig();
    }

    public AdInfo A32() {
        return getAdInfo();
    }

    /** The cards' background colour. */
    public int A33() {
        return data.optInt("card_color", 0xFF333333);
    }

    public com.facebook.ads.redexgen.core.ImageAsset A35() {
        return iconAsset;
    }

    /** Which credit lines an ad's full-screen views show, and whether the close row and info icon act. */
    public boolean A3F() {
        return isAdViewEnabled();
    }

    public boolean A3N() {
        return data.optBoolean("show_privacy");
    }

    public boolean A3O() {
        return isRightAdViewFallbackEnabled();
    }

    public boolean A3R() {
        return data.optBoolean("show_ad_choices");
    }

    public boolean A3S() {
        return isRightAdViewEnabled();
    }

    public boolean A3T() {
        return isLeftAdViewEnabled();
    }

    public boolean A3U() {
        return isStaticViewEnabled();
    }
}
