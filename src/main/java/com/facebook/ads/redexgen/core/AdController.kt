package com.facebook.ads.redexgen.core

/** The ad label of an ad view placed beside the ad's content. */
class AdController @JvmOverloads constructor(
    adContext: AdContext,
    val enabled: Boolean,
    val adConfig: AdConfig,
    val adConfigManager: AdConfigManager?,
    val eventDispatcher: EventDispatcher,
    val adType: AdType,
    val listener: AdEventListener?,
    val adMode: AdMode = AdMode.PRIMARY
) : AdView(adContext) {
    constructor(adContext: AdContext, enabled: Boolean, adConfig: AdConfig, adConfigManager: AdConfigManager?,
        eventDispatcher: EventDispatcher, adType: AdType, adMode: AdMode) :
        this(adContext, enabled, adConfig, adConfigManager, eventDispatcher, adType, null, adMode)
}
