package com.facebook.ads.redexgen.core

/** An image of an ad, by its address. */
class ImageAsset(val url: String?) {
    fun A01() = url.orEmpty()
}
