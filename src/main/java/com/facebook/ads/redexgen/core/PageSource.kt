package com.facebook.ads.redexgen.core

/** Pages of render parameters, with the counts of header and footer rows around them. */
interface PageSource {
    val pages: List<AdRenderParams>
    val headerCount: Int
    val footerCount: Int
}
