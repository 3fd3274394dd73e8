package com.facebook.ads.redexgen.core

/** The display's metrics: the [DensityHolder]. */
typealias ScreenMetrics = DensityHolder
