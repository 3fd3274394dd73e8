package com.facebook.ads.redexgen.core

/** Where an ad view is placed: the kinds of [AdType]. */
typealias AdViewStyle = AdType
