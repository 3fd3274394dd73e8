package com.facebook.ads.redexgen.core

/** An image of an ad, by its address. */
data class ImageAsset(val url: String?) : com.facebook.ads.redexgen.X.AdAsset {
    fun urlOrEmpty() = url.orEmpty()
}
