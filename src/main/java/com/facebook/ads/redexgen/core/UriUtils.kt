package com.facebook.ads.redexgen.core

/** Parses the links of ads: the [UriParser]. */
object UriUtils {
    @JvmStatic fun parse(url: String) = UriParser.parse(url)
}
