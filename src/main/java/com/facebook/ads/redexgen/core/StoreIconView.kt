package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView

/** The icon of the store an app ad installs from, drawn as its initial. */
class StoreIconView(context: Context, width: Int, height: Int, val iconType: BuiltInIcon) : TextView(context) {
    init {
        text = iconType.name.take(1)
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTypeface(typeface, Typeface.BOLD)
        if (width > 0 && height > 0) layoutParams = android.view.ViewGroup.LayoutParams(width, height)
    }
}
