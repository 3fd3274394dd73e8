/*
 * Holds per-view geometry and containment data. snapshot deep-copies the containment state and
 * child map, and restore copies them back, so changes on one side do not reach the other.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Rect

internal class ViewProperties {
    val bounds = Rect()
    val containment = ContainmentState()
    val rects: MutableList<Rect> = mutableListOf()
    var state = VisibilityState.INITIAL
    var timestamp = 0L
    var viewId: Long? = null
    val children: MutableMap<String, ContainmentState> = HashMap()

    fun snapshot(): ViewPropertiesSnapshot {
        val childSnaps = children.mapValues { it.value.copy() }
        return com.facebook.ads.redexgen.core.ViewPropertiesSnapshot(containment.copy(), childSnaps, viewId)
    }

    /**
     * Leaves bounds, rects, state and timestamp unchanged.
     */
    fun reset() {
        containment.reset()
        children.clear()
        viewId = null
    }

    fun restore(snap: ViewPropertiesSnapshot) {
        containment.copyFrom(snap.root)
        children.clear()
        snap.children.forEach { (k, v) -> children[k] = v.copy() }
        viewId = snap.viewId
    }

    companion object {
        val FACTORY = ViewPropertiesFactory()
    }
}
