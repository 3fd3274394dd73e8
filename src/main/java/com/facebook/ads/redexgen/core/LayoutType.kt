package com.facebook.ads.redexgen.core

/** How a card places its two screenshots: none, stacked, or side by side. */
enum class LayoutType { NONE, VERTICAL, HORIZONTAL }
