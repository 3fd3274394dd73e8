package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdEvents;

import org.json.JSONObject;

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
}
