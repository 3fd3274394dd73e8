package com.facebook.ads.redexgen.core

import org.json.JSONObject

/** An ad's settings and content from the ad server's JSON, as the carousel and card views read them. */
class AdConfig(private val data: JSONObject) {
    constructor(trackingEnabled: Boolean) : this(JSONObject().put("tracking_enabled", trackingEnabled))

    @JvmField val config = AdModel(data)
    @JvmField val iconAsset = ImageAsset(data.optString("icon_url", null))

    private fun flag(key: String) = data.optBoolean(key)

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
    fun getImageDimensions(): String = data.optString("impression_url")
    fun getAdId(): String = data.optString("id")
    fun getAdUrl() = AdUrl(data.optString("click_url", null))
}
