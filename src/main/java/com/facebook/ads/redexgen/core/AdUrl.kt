package com.facebook.ads.redexgen.core

/** Where a click on an ad leads. */
class AdUrl(val clickUrl: String?)
