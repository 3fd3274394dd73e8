package com.facebook.ads.redexgen.core

/** The ad label shown on its own, without an ad controller. */
class AdAdapter(adContext: AdContext, val adType: AdType, val adConfig: AdConfig) : AdLabelView(adContext)
