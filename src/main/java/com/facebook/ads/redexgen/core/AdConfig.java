package com.facebook.ads.redexgen.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The configuration an ad is shown with. A full-screen ad's comes from the ad's data as the ad server
 * sends it; its parts (the ad's info, display settings, toolbar and skip timings) read the same data.
 */
public class AdConfig {
    private final boolean trackingEnabled;
    public final JSONObject json;
    private final String placementId;
    private final String uniqueId;
    private boolean rewardGranted;
    private boolean unskippable;
    private int requestedOrientation = -1;
    private int position;

    public AdConfig(boolean trackingEnabled) {
        this(trackingEnabled, new JSONObject(), null, null);
    }

    /** A full-screen ad's configuration, from its data; its impression waits for viewability. */
    public AdConfig(JSONObject json, String placementId, String uniqueId) {
        this(true, json, placementId, uniqueId);
    }

    private AdConfig(boolean trackingEnabled, JSONObject json, String placementId, String uniqueId) {
        this.trackingEnabled = trackingEnabled;
        this.json = json;
        this.placementId = placementId;
        this.uniqueId = uniqueId;
    }

    /** Whether the ad's impression waits for its view to be viewable. */
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    private boolean flag(String key) {
        return json.optBoolean(key);
    }

    private String text(String key) {
        return json.optString(key, null);
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdUnitId() {
        return placementId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getAdId() {
        return json.optString("ad_id", uniqueId);
    }

    public int getAdIndex() {
        return json.optInt("ad_index");
    }

    /** The token the ad's events are logged under: the placement's unless the server gives one. */
    public String getClientToken() {
        return json.optString("client_token", placementId);
    }

    public String getAdType() {
        return json.optString("ad_type", "interstitial");
    }

    public String getAppName() {
        return text("title");
    }

    public String getLandingUrl() {
        return text("click_url");
    }

    public String getTrackingUrl() {
        return text("tracking_url");
    }

    public Map<String, String> getTracking() {
        return new HashMap<>();
    }

    public Map<String, String> getExtraParams() {
        return new HashMap<>();
    }

    public String getStateId() {
        return uniqueId;
    }

    public String getBundleId() {
        return uniqueId;
    }

    public String getEndCardId() {
        return uniqueId;
    }

    /** An HTML ad's markup. */
    public String getAdMarkup() {
        return text("markup");
    }

    public long getDisplayDurationMs() {
        return json.optLong("display_duration_ms");
    }

    public boolean shouldRecordView() {
        return true;
    }

    public boolean isRewarded() {
        return flag("rewarded");
    }

    public boolean isAppOpenAd() {
        return flag("app_open");
    }

    public boolean isFirstShow() {
        return !flag("shown_before");
    }

    public boolean isSecondaryMode() {
        return flag("secondary");
    }

    public int getToolbarColor() {
        return json.optInt("toolbar_color", 0xFF000000);
    }

    public int getToolbarStyle() {
        return getToolbarColor();
    }

    public boolean isToolbarHidden() {
        return flag("toolbar_hidden");
    }

    public boolean isToolbarClickable() {
        return flag("toolbar_clickable");
    }

    public boolean isOverlayToolbarEnabled() {
        return flag("overlay_toolbar");
    }

    public boolean isFloatingToolbarEnabled() {
        return flag("floating_toolbar");
    }

    public boolean isTransparentToolbarEnabled() {
        return flag("transparent_toolbar");
    }

    public boolean hasBottomButton() {
        return text("call_to_action") != null;
    }

    public boolean isClickLocked() {
        return flag("click_locked");
    }

    /** How many times the forced time counts; 1 unless the server says otherwise. */
    public int getPersistentForcedNtdPlays() {
        return json.optInt("forced_ntd_plays", 1);
    }

    public boolean isForcedPlayEnabled() {
        return flag("forced_play");
    }

    public boolean shouldCloseOnNtdHide() {
        return flag("close_on_ntd_hide");
    }

    public boolean shouldClearClickOnNtdHide() {
        return flag("clear_click_on_ntd_hide");
    }

    public boolean isSkipToEndEnabled() {
        return flag("skip_to_end");
    }

    public boolean shouldStayOnSkip() {
        return flag("stay_on_skip");
    }

    public void setRewardGranted(boolean rewardGranted) {
        this.rewardGranted = rewardGranted;
    }

    public boolean isRewardGranted() {
        return rewardGranted;
    }

    public void setUnskippable(boolean unskippable) {
        this.unskippable = unskippable;
    }

    public int getInitialPosition() {
        return json.optInt("initial_position");
    }

    public int getTotalDuration() {
        return json.optInt("total_duration");
    }

    /** The ads of a multi-ad unit: this one alone unless the server lists them. */
    public List<AdInfo2> getAdInfos() {
        List<AdInfo2> infos = new ArrayList<>();
        infos.add(new AdInfo2(json));
        return infos;
    }

    public AdInfo getAdInfo() {
        return new AdInfo();
    }

    public AdData getAdData() {
        return new AdData();
    }

    public AdUrl getAdUrl() {
        return new AdUrl();
    }

    public AdInfo2 getPageInfo() {
        return new AdInfo2(json);
    }

    public VisualConfig getVisualConfig() {
        return new VisualConfig();
    }

    public PlaybackState getPlaybackState() {
        return new PlaybackState();
    }

    public final class Position {
        public void setPosition(int value) {
            position = value;
        }
    }

    /** The ad's link. */
    public final class AdUrl {
        public String getClickUrl() {
            return getLandingUrl();
        }
    }

    public final class VisualConfig {
        public int getPrimaryColor() {
            return json.optInt("primary_color", 0xFF1877F2);
        }
    }

    /** What the ad is: rewardable, with an end card, and the times before it can be skipped. */
    public final class AdInfo {
        public CtaConfig getCtaConfig() {
            return new CtaConfig();
        }

        public boolean isRewardable() {
            return isRewarded();
        }

        public boolean isEndCardEnabled() {
            return flag("end_card");
        }

        public AdInfo2 getEndCardData() {
            return new AdInfo2(json);
        }

        public void setRequestedOrientation(int orientation) {
            requestedOrientation = orientation;
        }
    }

    public final class CtaConfig {
        public int getSkipSeconds() {
            return json.optInt("skip_seconds");
        }

        /** -1 when not set. */
        public int getMinSkipSeconds() {
            return json.optInt("min_skip_seconds", -1);
        }

        /** Where the ad's playback is, for a reward. */
        public Position getProgressTracker() {
            return new Position();
        }
    }

    /** How the ad's image is shown, and for how long it holds back closing. */
    public final class AdData {
        public AdData getDisplaySettings() {
            return this;
        }

        public AdUrl getClickInfo() {
            return getAdUrl();
        }

        public boolean isOrientationLocked() {
            return flag("orientation_locked");
        }

        public boolean shouldConsumeBackOnSkip() {
            return flag("consume_back_on_skip");
        }

        public String getImageUrl() {
            return text("image_url");
        }

        public int getImageWidth() {
            return json.optInt("image_width", -1);
        }

        public int getImageHeight() {
            return json.optInt("image_height", -1);
        }

        public int getForceTimeSeconds() {
            return json.optInt("force_seconds");
        }

        public int getSecondsForReward() {
            return json.optInt("reward_seconds");
        }

        public int getNtdDelaySeconds() {
            return json.optInt("ntd_seconds");
        }
    }

    /** The playback of a multi-ad unit: its countdown and the delays of its close button. */
    public final class PlaybackState {
        public void setCountdown(int seconds) {
            unskippable = seconds >= 0;
        }

        public PlaybackState getSkipConfig() {
            return this;
        }

        public int getCloseDelaySeconds() {
            return json.optInt("close_delay_seconds");
        }

        public int getRewardedCloseDelaySeconds() {
            return json.optInt("rewarded_close_delay_seconds");
        }

        public int getUnskippableSeconds() {
            return unskippable ? json.optInt("unskippable_seconds", -1) : -1;
        }
    }
}
