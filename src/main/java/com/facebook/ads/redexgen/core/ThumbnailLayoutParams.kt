package com.facebook.ads.redexgen.core

import androidx.recyclerview.widget.RecyclerView

/** The size of a thumbnail in the carousel's strip. */
class ThumbnailLayoutParams(width: Int, height: Int) : RecyclerView.LayoutParams(width, height)
