/*
 * Wraps a bottom-bar AdController in a full-width LinearLayout that is pinned to the bottom of a
 * RelativeLayout parent. The caller adds the container; pause acts on the controller and destroy
 * on the container.
 */
package com.facebook.ads.redexgen.core

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout

/** The bar at the bottom of an ad's screen that marks it as an ad. */
class BottomAdView(adContext: AdContext, adConfig: AdConfig, eventDispatcher: EventDispatcher, adConfigManager: AnalyticsEventLogger?) {
    private val adView = AdController(adContext, true, adConfig, adConfigManager, eventDispatcher, AdType.BOTTOM_BAR, AdMode.PRIMARY)
    private val container = LinearLayout(adContext).apply {
        gravity = Gravity.END
        addView(adView)
        // These params only take effect when the container's parent is a RelativeLayout.
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            .apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
    }

    fun getContainerView() = container

    fun buildLayout() = container

    fun pause() = adView.pause()

    fun destroy() = ViewUtils.removeFromParent(container)
}
