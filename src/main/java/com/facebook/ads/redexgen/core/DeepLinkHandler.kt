package com.facebook.ads.redexgen.core

/** Opens a product's deep link. */
fun interface DeepLinkHandler {
    fun open(payload: String?)
}
