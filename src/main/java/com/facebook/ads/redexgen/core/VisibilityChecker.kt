/*
 * Declares one Boolean check over a full, a visible and a clipping Rect.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Rect

interface VisibilityChecker {

    fun checkVisibility(fullArea: Rect, visibleArea: Rect, clipArea: Rect): Boolean
}
