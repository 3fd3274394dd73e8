package com.facebook.ads.redexgen.core

class ReleaseAction(private val mode: Int, private val owner: AdCarousel) : Lambda(0), Callback {
    private fun releaseAll() {
        if (mode == 0) {
            owner.controller.release()
        }
        owner.clickHandler?.release()
    }

    override operator fun invoke() {
        releaseAll()
    }
}
