package com.facebook.ads.redexgen.core

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** Checks one view's on-screen area; one helper a view, so that the registries key the view by it. */
class ViewVisibilityChecker private constructor(view: View) : VisibilityChecker {
    private val viewRef = WeakReference(view)

    override fun checkVisibility(fullArea: Rect, visibleArea: Rect, clipArea: Rect): Boolean {
        val view = viewRef.get() ?: return false.also { fullArea.setEmpty(); visibleArea.setEmpty() }
        return ViewVisibilityUtil.computeVisibleArea(view, visibleArea, fullArea, clipArea)
    }

    companion object {
        private val helpers = WeakHashMap<View, ViewVisibilityChecker>()

        @JvmStatic
        @Synchronized
        fun getHelper(view: View): ViewVisibilityChecker = helpers.getOrPut(view) { ViewVisibilityChecker(view) }
    }
}
