/*
 * Reports an item's visibility state and visible fraction. Two deprecated methods fill Rects
 * supplied by the caller.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Rect

interface ViewabilityChecker {
    fun getState(item: ViewModelState<*, *>): VisibilityState

    fun getVisibilityFraction(item: ViewModelState<*, *>): Float

    @Deprecated("")
    fun fillVisibleRect(item: ViewModelState<*, *>, rect: Rect)

    @Deprecated("")
    fun fillRootRect(rect: Rect)
}
