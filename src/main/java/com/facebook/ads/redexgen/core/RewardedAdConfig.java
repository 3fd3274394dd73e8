package com.facebook.ads.redexgen.core;

import org.json.JSONObject;

/** The configuration of a rewarded ad. */
public final class RewardedAdConfig extends AdConfig {
    public RewardedAdConfig(JSONObject json, String placementId, String uniqueId) {
        super(json, placementId, uniqueId);
    }
}
