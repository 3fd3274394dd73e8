package com.facebook.ads.redexgen.core

class ReleaseAction(private val mode: Int, private val owner: AdCarousel) : Lambda(0), Callback<Unit> {
    private fun releaseAll() {
        if (mode == 0) {
            owner.controller.destroy()
        }
        owner.clickHandler?.release()
    }

    override operator fun invoke() {
        releaseAll()
    }
}
