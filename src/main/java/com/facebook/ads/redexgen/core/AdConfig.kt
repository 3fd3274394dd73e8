package com.facebook.ads.redexgen.core

import org.json.JSONObject

/**
 * An ad's settings and content from the ad server's JSON, as the carousel and card views read them;
 * a full-screen ad's also has its placement and the unique id it is stored under, and its parts (the
 * ad's info, display settings, toolbar and skip timings) read the same data.
 */
open class AdConfig @JvmOverloads constructor(
    @JvmField val data: JSONObject,
    private val placementId: String? = null,
    private val uniqueId: String? = null
) : VideoAd {
    constructor(trackingEnabled: Boolean) : this(JSONObject().put("tracking_enabled", trackingEnabled))

    @JvmField val model = AdModel(data)
    @JvmField val iconAsset = ImageAsset(data.optString("icon_url", null))

    private var rewardGranted = false
    private var unskippable = true
    private var requestedOrientation = -1
    private var position = 0

    private fun flag(key: String) = data.optBoolean(key)
    private fun text(key: String): String? = data.optString(key, null)

    fun isAdViewEnabled() = flag("ad_view")
    fun isAdViewForced() = flag("ad_view_forced")
    fun isStaticViewEnabled() = flag("static_view")
    fun isRightAdViewEnabled() = flag("right_ad_view")
    fun isRightAdViewFallbackEnabled() = flag("right_ad_view_fallback")
    fun isLeftAdViewEnabled() = flag("left_ad_view")
    fun isSourceVisible() = flag("source_visible")
    fun isProductDeepLinkEnabled() = flag("product_deep_link")
    fun isProductCtaEnabled() = flag("product_cta")
    fun isCtaEnabled() = flag("cta")

    /** Whether the ad's impression waits for its view to be viewable. */
    fun isTrackingEnabled() = flag("tracking_enabled")
    fun isFirstShow() = flag("first_show")
    fun isSecondaryMode() = flag("secondary_mode")

    /** The address item impressions are reported to; empty when none. */
    fun getImpressionUrl(): String = data.optString("impression_url")
    fun getAdId(): String = data.optString("id")
    fun getAdUrl() = AdUrl(data.optString("click_url", null))

    fun getPlacementId() = placementId
    fun getAdUnitId() = placementId
    fun getUniqueId() = uniqueId
    fun getAdIndex() = data.optInt("ad_index")
    /** The token the ad's events are logged under: the placement's unless the server gives one. */
    fun getClientToken(): String? = data.optString("client_token", placementId)
    fun getAdType(): String = data.optString("ad_type", "interstitial")
    fun getAppName() = text("title")
    fun getLandingUrl() = text("click_url")
    fun getTrackingUrl() = text("tracking_url")
    fun getTracking(): Map<String, String> = HashMap()
    fun getExtraParams(): Map<String, String> = HashMap()
    fun getParams() = getExtraParams()
    fun getAds() = getAdInfos()
    /** Whether a unit's ads take turns. */
    fun isRotating() = flag("rotating")
    fun getStateId() = uniqueId
    fun getBundleId() = uniqueId
    fun getEndCardId() = uniqueId
    /** An HTML ad's markup. */
    fun getAdMarkup() = text("markup")
    fun getDisplayDurationMs() = data.optLong("display_duration_ms")
    fun shouldRecordView() = true
    fun isRewarded() = flag("rewarded")
    fun isAppOpenAd() = flag("app_open")
    fun getToolbarColor() = data.optInt("toolbar_color", 0xFF000000.toInt())
    fun isToolbarHidden() = flag("toolbar_hidden")
    fun isToolbarClickable() = flag("toolbar_clickable")
    fun isOverlayToolbarEnabled() = flag("overlay_toolbar")
    fun isFloatingToolbarEnabled() = flag("floating_toolbar")
    fun isTransparentToolbarEnabled() = flag("transparent_toolbar")
    /** How many times the forced time counts; 1 unless the server says otherwise. */
    fun getPersistentForcedNtdPlays() = data.optInt("forced_ntd_plays", 1)
    fun isForcedPlayEnabled() = flag("forced_play")
    fun shouldCloseOnNtdHide() = flag("close_on_ntd_hide")
    fun shouldClearClickOnNtdHide() = flag("clear_click_on_ntd_hide")
    fun isSkipToEndEnabled() = flag("skip_to_end")
    fun shouldStayOnSkip() = flag("stay_on_skip")
    fun setRewardGranted(granted: Boolean) { rewardGranted = granted }
    fun isRewardGranted() = rewardGranted
    fun getPageInfo() = AdContent(data)
    fun getVisualConfig() = VisualConfig()
    fun getAdInfo() = AdInfo()
    fun getAdData() = AdData()
    fun getPlaybackState() = PlaybackState()
    fun getToolbarStyle() = getToolbarColor()
    fun hasBottomButton() = text("call_to_action") != null
    fun getCallToAction() = text("call_to_action")
    fun getMediaUrl() = text("media_url")
    override fun getVideoUrl() = text("video_url")
    fun getVideoDuration() = data.optLong("video_duration_ms")
    fun isAudioOnly() = flag("audio_only")
    fun isClickLocked() = flag("click_locked")
    fun setUnskippable(unskippable: Boolean) { this.unskippable = unskippable }
    fun getInitialPosition() = data.optInt("initial_position")
    fun getTotalDuration() = data.optInt("total_duration")

    /** The ads of a multi-ad unit, as the server lists them under "ads". */
    fun getAdInfos(): List<CarouselAdInfo> {
        val ads = data.optJSONArray("ads")
        return List(ads?.length() ?: 0) { i ->
            ads!!.getJSONObject(i).let {
                CarouselAdInfo(AdDataModel(it.optString("title", null), it.optString("body", null), null), CtaInfo(it.optString("click_url", null)), null)
            }
        }
    }

    /** A multi-ad unit's countdown and the delays of its close button. */
    inner class PlaybackState {
        fun setCountdown(seconds: Int) { unskippable = seconds >= 0 }
        fun getSkipConfig() = this
        fun getCloseDelaySeconds() = data.optInt("close_delay_seconds")
        fun getRewardedCloseDelaySeconds() = data.optInt("rewarded_close_delay_seconds")
        fun getUnskippableSeconds() = if (unskippable) data.optInt("unskippable_seconds", -1) else -1
    }

    inner class VisualConfig {
        fun getPrimaryColor() = data.optInt("primary_color", 0xFF1877F2.toInt())
        fun getColors() = ToolbarColors(getPrimaryColor())
        fun getToolbarColors() = getColors()
        /** The CTA's text colour, and its text. */
        fun getCtaTextColor() = data.optInt("cta_text_color", 0xFFFFFFFF.toInt())
        fun getCallToAction() = this@AdConfig.getCallToAction()
    }

    /** What the ad is: rewardable, with an end card, and the times before it can be skipped. */
    inner class AdInfo {
        fun getCtaConfig() = CtaConfig()
        fun isRewardable() = isRewarded()
        fun isEndCardEnabled() = flag("end_card")
        fun getEndCardData() = AdContent(data)
        fun setRequestedOrientation(orientation: Int) { requestedOrientation = orientation }
        /** The delays of skipping and closing, the advertiser's names and the CTA's colours. */
        fun getSkipConfig() = getCtaConfig()
        fun getCloseConfig() = getCtaConfig()
        fun getAdvertiser() = AdDataModel(text("title"), text("body"), text("username"), text("rating"), text("rating_count"))
        fun getCtaColors() = getVisualConfig()
    }

    inner class CtaConfig {
        fun getSkipSeconds() = data.optInt("skip_seconds")
        /** A card's background: a colour such as #RRGGBB; null for none. */
        fun getCardBackground() = text("card_background")
        /** -1 when not set. */
        fun getMinSkipSeconds() = data.optInt("min_skip_seconds", -1)
        /** The time before a full-screen unit can be skipped, in ms; -1 when not set. */
        fun getSkipDelayMs() = data.optInt("skip_delay_ms", -1)
        fun getSkipSecondsLong() = getSkipSeconds().toLong()
        /** Where the ad's playback is, for a reward. */
        fun getProgressTracker() = Position()
    }

    inner class Position {
        fun setPosition(value: Int) { position = value }
    }

    /** How the ad's image is shown, and for how long it holds back closing. */
    inner class AdData {
        fun getDisplaySettings() = this
        fun getClickInfo() = getAdUrl()
        fun isOrientationLocked() = flag("orientation_locked")
        fun shouldConsumeBackOnSkip() = flag("consume_back_on_skip")
        fun getImageUrl() = text("image_url")
        fun getImageWidth() = data.optInt("image_width", -1)
        fun getImageHeight() = data.optInt("image_height", -1)
        fun getForceTimeSeconds() = data.optInt("force_seconds")
        fun getSecondsForReward() = data.optInt("reward_seconds")
        fun getNtdDelaySeconds() = data.optInt("ntd_seconds")
    }
}
