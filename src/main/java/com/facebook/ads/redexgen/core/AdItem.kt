package com.facebook.ads.redexgen.core

/** One item of an ad: its texts and icon, and the render parameters of its cards. */
class AdItem(val title: String?, val subtitle: String?, val iconUrl: String?, val params: List<AdRenderParams>?)
