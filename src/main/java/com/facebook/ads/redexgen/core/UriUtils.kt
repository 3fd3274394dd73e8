package com.facebook.ads.redexgen.core

import com.facebook.ads.redexgen.X.MediaContext
import com.facebook.ads.redexgen.X.MediaSourceFactory

/** Parses the links of ads: the [UriParser]; makes the sources media Uris are read from. */
object UriUtils {
    @JvmStatic fun parse(url: String) = UriParser.parse(url)

    @JvmStatic fun getInstance(context: MediaContext) = this

    fun createStreamSource(context: AdContext): StreamSource = MediaSourceFactory()
}
