package com.facebook.ads.redexgen.core

/** The display's metrics and bars: the [DensityHolder]. */
typealias DisplayUtil = DensityHolder
