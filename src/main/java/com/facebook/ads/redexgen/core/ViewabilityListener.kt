package com.facebook.ads.redexgen.core

/** Hears whether the view that [checker] checks is viewable, each time that changes. */
interface ViewabilityListener {
    val checker: VisibilityChecker

    fun onViewabilityChanged(viewable: Boolean)
}
