/*
 * Fills the rectangles that ViewabilityAdapter unions into its root each pass.
 */
package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Rect

interface VisibleRectSource {
    fun getContext(): Context?

    fun getVisibleRects(out: MutableList<Rect>)
}
