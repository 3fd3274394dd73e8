package com.facebook.ads.redexgen.core

import android.view.View
import java.util.WeakHashMap

/** The helper object kept for a view, found by the view's tag or in a map. */
class ViewIdentity(val view: View) {
    companion object {
        private val mapped = WeakHashMap<View, ViewIdentity>()

        @JvmStatic fun getMappedViews(): MutableMap<View, ViewIdentity> = mapped

        @JvmStatic fun isTagSupported() = true
    }
}
