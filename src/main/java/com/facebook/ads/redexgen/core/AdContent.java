package com.facebook.ads.redexgen.core;

import org.json.JSONObject;

/** What a full-screen ad shows, from its data: title, text, icon and the icon's corners. */
public class AdContent {
    public final JSONObject json;

    public AdContent(JSONObject json) {
        this.json = json;
    }

    public String get(String key) {
        return json.optString(key, null);
    }

    public String getTitle() {
        return get("title");
    }

    public String getBody() {
        return get("body");
    }

    public String getIconUrl() {
        return get("icon_url");
    }

    public CornerStyle getCornerStyle() {
        return "circle".equals(get("icon_corners")) ? CornerStyle.CIRCLE : CornerStyle.ROUNDED;
    }
}
