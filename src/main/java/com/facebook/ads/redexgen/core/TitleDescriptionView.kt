package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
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

    /** An end card's texts: the title in its colour (bold, or smaller), the text light or dark. */
    constructor(context: Context, titleColor: Int, boldTitle: Boolean, smallTitle: Boolean, lightText: Boolean) : this(context) {
        title.setTextColor(titleColor)
        title.setTypeface(title.typeface, if (boldTitle) Typeface.BOLD else Typeface.NORMAL)
        title.textSize = if (smallTitle) 16f else 20f
        description.setTextColor(if (lightText) Color.WHITE else Color.BLACK)
        description.textSize = 14f
    }

    fun getDescriptionTextView(): TextView = description

    /** Shows the title and the text (and a subtitle below it, if any), centred if asked. */
    fun setContent(titleText: String?, descriptionText: String?, subtitle: String?, singleLine: Boolean, centered: Boolean) {
        setTexts(titleText, if (subtitle.isNullOrEmpty()) descriptionText else "$descriptionText\n$subtitle")
        title.setSingleLine(singleLine)
        if (centered) {
            setAlignment(Gravity.CENTER)
            title.gravity = Gravity.CENTER
            description.gravity = Gravity.CENTER
        }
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
