package com.facebook.ads.redexgen.core

/** The ad behind a carousel item: its texts, call-to-action link and landing page. */
class CarouselAdInfo(val adDataModel: AdDataModel?, private val ctaInfo: CtaInfo?, private val landingPageData: CtaInfo?) {
    fun getCtaInfo() = ctaInfo
    fun getCtaUrl() = ctaInfo
    fun getLandingPageData() = landingPageData
}
