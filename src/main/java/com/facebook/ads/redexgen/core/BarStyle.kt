package com.facebook.ads.redexgen.core

/** Colours of the countdown and split bars. */
object BarStyle {
    const val PRIMARY_COLOR = -0x1
    const val SECONDARY_COLOR = 0x4DFFFFFF
    const val PROGRESS_COLOR = -0xe78a0e
}
