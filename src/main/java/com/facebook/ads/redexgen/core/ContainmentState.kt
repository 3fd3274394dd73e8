/*
 * Tracks, per edge, whether a view rectangle reaches or passes the matching edge of a parent
 * rectangle. The flags only turn on through updateContainment and turn off only through reset or
 * copyFrom, so they build up across calls.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Rect

internal class ContainmentState {
    var bottomContained = false
    var leftContained = false
    var rightContained = false
    var topContained = false

    fun copy(): ContainmentState {
        return ContainmentState().also { it.copyFrom(this) }
    }

    fun reset() {
        topContained = false
        bottomContained = false
        leftContained = false
        rightContained = false
    }

    /**
     * Empty rects are skipped. For example, view top 0 against parent top 10 sets topContained,
     * and a later call with view top 20 leaves it true.
     */
    fun updateContainment(view: Rect, parent: Rect) {
        if (view.isEmpty || parent.isEmpty) return

        if (view.top <= parent.top) topContained = true
        if (view.bottom >= parent.bottom) bottomContained = true
        if (view.left <= parent.left) leftContained = true
        if (view.right >= parent.right) rightContained = true
    }

    fun copyFrom(other: ContainmentState) {
        topContained = other.topContained
        bottomContained = other.bottomContained
        leftContained = other.leftContained
        rightContained = other.rightContained
    }

    val isFullyContained: Boolean
        get() = topContained && bottomContained && leftContained && rightContained
}
