package com.facebook.ads.redexgen.core

/** What a card needs of its ad: the library's context, the ad's settings and its handler (the CTA button). */
class AdContextWrapper(val adContext: AdContext, val adConfig: AdConfig, val ctaButton: AdInteractionHandler) {
    fun getContext() = adContext

    fun getCtaConfig() = adConfig
}
