/*
 * Shows a single-line, bold, centered title for the ad items inside the given RelativeLayout, with
 * the text taken from the first param of the chosen item. addTitleView must run first to create
 * and attach the view, and updateTitle does nothing until it has. Both methods hide the view
 * whenever the item gives no usable title.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

class AdTitleRenderer(
    private val context: AdContext,
    private val container: RelativeLayout,
    private val items: List<AdItem>
) {
    companion object

    private var titleView: TextView? = null

    /**
     * Returns null when the index is out of range, the item has no params, or the first param has
     * no adInfo; otherwise it returns the model's title, which may itself be null.
     */
    private fun getItemTitle(index: Int): String? {
        if (index !in items.indices) {
            return null
        }
        val params = items[index].params
        if (params.isNullOrEmpty()) {
            return null
        }
        val adInfo = params[0].adInfo ?: return null
        return adInfo.adDataModel?.title
    }

    fun getViewId(): Int =
        titleView?.id ?: View.NO_ID

    /**
     * Only the first call builds the view, so later calls are ignored and the first belowViewId
     * stays in effect.
     */
    fun addTitleView(belowViewId: Int) {
        if (titleView != null) {
            return
        }

        val initialTitle = getItemTitle(0)
        val view = TextView(context).apply {
            if (initialTitle.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = initialTitle
            }
            textSize = 17F
            setTextColor(Color.WHITE)
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            ViewUtils.styleTitle(this)
        }

        container.addView(
            view,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                // The ABOVE rule places the title directly over the view whose id is belowViewId.
                addRule(RelativeLayout.ABOVE, belowViewId)
                setMargins(
                    LayoutConstants.sideMargin,
                    0,
                    LayoutConstants.sideMargin,
                    LayoutConstants.bottomMargin
                )
            }
        )
        titleView = view
    }

    fun updateTitle(index: Int) {
        val view = titleView ?: return
        val title = getItemTitle(index)

        if (title.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = title
            // VISIBLE is set explicitly because an earlier empty title, including an empty initial
            // one, leaves the view GONE.
            view.visibility = View.VISIBLE
        }
    }
}
