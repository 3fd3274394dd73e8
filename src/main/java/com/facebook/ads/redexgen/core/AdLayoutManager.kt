/*
 * Places ad views along the bottom of a caller's RelativeLayout. addAdContainer chooses a layout
 * from the AdConfig flags. If any left or right ad view flag is set, it builds a full-width bottom
 * row that holds a right-aligned label and a left-aligned adapter view. Otherwise it adds a single
 * BottomAdView layout at the bottom right. The views it creates are kept in fields so destroy and
 * handleVisibility can reach them.
 */
package com.facebook.ads.redexgen.core

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout

class AdLayoutManager(
    private val context: AdContext,
    private val adConfig: AdConfig,
    private val adController: AnalyticsEventLogger?,
    private val eventDispatcher: EventDispatcher
) {
    var currentAdView: AdLabelView? = null
    var reportingContainer: BottomAdView? = null
    var secondaryAdView: AdLabelView? = null

    /**
     * Adds the right-aligned label to the row. Its right margin is the caller's value and the
     * other three sides use DEFAULT_MARGIN.
     */
    private fun addAdView(container: RelativeLayout, container2: Int) {
        // Either the normal or the fallback right flag is enough to create the label.
        if (!adConfig.isRightAdViewEnabled() && !adConfig.isRightAdViewFallbackEnabled()) {
            return
        }

        currentAdView = AdLabelFactory.createAdControllerDefault(
            context,
            false,
            adConfig,
            adController,
            eventDispatcher,
            AdViewStyle.BOTTOM_BAR,
            AdActionHelper.getAdMode(adConfig)
        )

        currentAdView?.let {
            val params = RelativeLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.setMargins(UiSizes.DEFAULT_MARGIN, UiSizes.DEFAULT_MARGIN, container2, UiSizes.DEFAULT_MARGIN)
            it.layoutParams = params
            container.addView(it)
        }
    }

    /**
     * Left counterpart of addAdView: here the caller's margin becomes the left margin, and the
     * adapter view is not stored in a field.
     */
    private fun addLeftAdView(container: RelativeLayout, container2: Int) {
        if (adConfig.isLeftAdViewEnabled()) {
            val adAdapter = AdLabelFactory.createAdAdapter(
                context,
                AdViewStyle.BOTTOM_BAR,
                adConfig
            )

            val params = RelativeLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            params.setMargins(container2, UiSizes.DEFAULT_MARGIN, UiSizes.DEFAULT_MARGIN, UiSizes.DEFAULT_MARGIN)
            adAdapter.layoutParams = params
            container.addView(adAdapter)
        }
    }

    /**
     * Used when no row is built: the BottomAdView layout goes straight into the caller's layout,
     * taking the generated id and using the caller's value as its right margin.
     */
    private fun addReportingView(container: RelativeLayout, container2: Int, container3: Int) {
        reportingContainer = BottomAdView(context, adConfig, eventDispatcher, adController)

        reportingContainer?.let {
            val adLayout = it.buildLayout()
            adLayout.id = container2

            val layoutParams = RelativeLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.setMargins(0, 0, container3, UiSizes.BOTTOM_MARGIN)
            adLayout.layoutParams = layoutParams
            container.addView(adLayout)
            // Keeps it drawn above sibling views already in the layout.
            adLayout.bringToFront()
        }
    }

    private fun shouldUseContainer(): Boolean {
        return adConfig.isRightAdViewEnabled() || adConfig.isRightAdViewFallbackEnabled() || adConfig.isLeftAdViewEnabled()
    }

    fun addAdContainer(layout: RelativeLayout, adViewMarginRight: Int): Int {
        // The id is generated up front so the returned value names whichever view is added,
        // letting the caller anchor other views to it.
        val id = View.generateViewId()

        if (shouldUseContainer()) {
            val container = RelativeLayout(context)
            container.id = id
            val params = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.setMargins(0, 0, 0, UiSizes.BOTTOM_MARGIN)

            // Both children are added before the row itself is attached and get the same margin
            // value, so with 16 the label sits 16 from the right and the adapter 16 from the left.
            addAdView(container, adViewMarginRight)
            addLeftAdView(container, adViewMarginRight)

            layout.addView(container, params)
        } else {
            addReportingView(layout, id, adViewMarginRight)
        }

        return id
    }

    fun destroy() {
        currentAdView?.destroy()
        secondaryAdView?.destroy()
        reportingContainer?.destroy()
    }

    /**
     * Only hiding has an effect: each held view is paused, and becoming visible resumes nothing
     * here.
     */
    fun handleVisibility(isVisible: Boolean) {
        if (!isVisible) {
            currentAdView?.pause()
            secondaryAdView?.pause()
            reportingContainer?.pause()
        }
    }
}
