package com.facebook.ads.redexgen.core

/** Moves the countdown overlay with the timer: the [OffsetListener]. */
typealias CountdownTickListener = OffsetListener
