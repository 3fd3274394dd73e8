/*
 * A small white "Ad" text label on a translucent black background; pausing it does nothing and
 * destroying it detaches it from its parent.
 */
package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Color
import android.widget.TextView

/** The small label that marks a view as an ad. */
open class AdLabelView(context: Context) : TextView(context) {
    init {
        text = "Ad"
        textSize = 11f
        setTextColor(Color.WHITE)
        ViewUtils.applyStyle(this, 0x99000000.toInt())
        // Padding is horizontal only, so the label's height follows its text.
        setPadding(LayoutConstants.PADDING, 0, LayoutConstants.PADDING, 0)
    }

    open fun pause() {}

    open fun destroy() = ViewUtils.removeFromParent(this)
}
