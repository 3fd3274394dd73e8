package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

/** A card's title above its text. */
class TitleDescriptionView(context: Context) : LinearLayout(context) {
    val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD); textSize = 16f; maxLines = 1 }
    val description = TextView(context).apply { textSize = 13f; maxLines = 2 }

    init {
        orientation = VERTICAL
        addView(title)
        addView(description)
    }

    fun setAlignment(gravity: Int) {
        this.gravity = gravity
    }

    fun setTexts(titleText: String?, descriptionText: String?) {
        title.text = titleText
        description.text = descriptionText
    }

    fun setTextColor(color: Int) {
        title.setTextColor(color)
        description.setTextColor(color)
    }
}
