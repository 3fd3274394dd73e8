/*
 * A builder that gathers a context, the ad's content, the page info and an optional title colour,
 * then hands itself to EndCardView. The view reads these values back through the static getters,
 * several of which read keys of the content's JSON with defaults.
 */
package com.facebook.ads.redexgen.core;

/** What an end card shows (the ad's content and its advertiser's page) and how long it stays. */
public final class EndCardConfig {
    private final AdContext adContext;
    private final AdContent content;
    private final AdContent pageInfo;
    /**
     * Stays -1 when setColor is never called; as an ARGB int, -1 is opaque white.
     */
    private int color = -1;

    public EndCardConfig(AdContext adContext, AdContent content, AdContent pageInfo) {
        this.adContext = adContext;
        this.content = content;
        this.pageInfo = pageInfo;
    }

    public EndCardConfig setColor(int color) {
        this.color = color;
        return this;
    }

    public EndCardView build() {
        return new EndCardView(this);
    }

    public static AdContext getAdContext(EndCardConfig config) {
        return config.adContext;
    }

    public static AdContent getPageInfo(EndCardConfig config) {
        return config.pageInfo;
    }

    public static AdContent getAdContent(EndCardConfig config) {
        return config.content;
    }

    /** The title's colour. */
    public static int getTitleColor(EndCardConfig config) {
        return config.color;
    }

    public static String getInformativeText(EndCardConfig config) {
        return config.content.get("informative_text");
    }

    public static String getInformativeIconUrl(EndCardConfig config) {
        return config.content.get("informative_icon_url");
    }

    /** Milliseconds the card shows before it exits. */
    public static int getExitDelay(EndCardConfig config) {
        // optInt falls back to 2000 when the key is missing or not a number.
        return config.content.json.optInt("end_card_ms", 2000);
    }

    public static boolean isPlayable(EndCardConfig config) {
        // optBoolean gives false when the key is missing.
        return config.content.json.optBoolean("playable");
    }

    public static String getDescription(EndCardConfig config) {
        // optString gives an empty string when the key is missing.
        return config.content.json.optString("description");
    }
}
