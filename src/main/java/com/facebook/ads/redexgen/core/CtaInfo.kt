package com.facebook.ads.redexgen.core

/** A link of an ad: its call to action or landing page. */
class CtaInfo(private val url: String?) {
    fun getUrl() = url
}
