/*
 * Passes each tick to the owner's countdown overlay as offset + elapsed cut to Int, so offset 5000
 * and elapsed 250 shows 5250; a null overlay skips the update.
 */
package com.facebook.ads.redexgen.core

class OffsetListener(val owner: CarouselAdController,
        val offset: Long) : ProgressListener {

    override fun onTick(elapsed: Long) {
        owner.countdownOverlay?.setCountdown((offset + elapsed).toInt())
    }
}
