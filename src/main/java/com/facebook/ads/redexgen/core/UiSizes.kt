package com.facebook.ads.redexgen.core

/** Sizes of the library's views: the [LayoutConstants]. */
typealias UiSizes = LayoutConstants
