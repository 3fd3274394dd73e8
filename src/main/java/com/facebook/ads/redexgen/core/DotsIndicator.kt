/*
 * Builds one fixed-size oval child per item, followed by a text label. On each position change it
 * recolours every dot: the current one dark grey, the others light grey. The label shows the
 * one-based position over the count.
 */
package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** One dot per item, the current one filled; unless in dots-only mode, also "current / count". */
open class DotsIndicator(context: Context, private val count: Int) : LinearLayout(context) {
    private val label = TextView(context)
    private var current = 0

    init {
        gravity = Gravity.CENTER
        repeat(count) {
            addView(View(context), LayoutParams(LayoutConstants.DOT_SIZE, LayoutConstants.DOT_SIZE).apply {
                setMargins(LayoutConstants.MARGIN, 0, LayoutConstants.MARGIN, 0)
            })
        }
        // The label is added after the dots, so children 0 until count are the dots that
        // setCurrentPosition recolours.
        addView(label)
        setCurrentPosition(0)
    }

    fun setDotsOnlyMode(dotsOnly: Boolean) {
        label.visibility = if (dotsOnly) GONE else VISIBLE
    }

    fun setCurrentPosition(position: Int) {
        current = position
        for (i in 0 until count) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
            }
        }
        // The label is one-based: position 2 of 5 reads "3 / 5".
        label.text = "${position + 1} / $count"
    }

    fun getCurrentPosition() = current
}
