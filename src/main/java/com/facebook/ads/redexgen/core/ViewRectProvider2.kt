package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Rect

interface ViewRectProvider2 {
    val context: Context

    fun reportRects(list: List<Rect>)
}
