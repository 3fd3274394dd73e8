/*
 * Lays a one-line title and a close button in a horizontal row, with the title taking the width
 * the button leaves.
 */
package com.facebook.ads.redexgen.core

import android.content.Context
import android.view.Gravity
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** The browser's header: the page title (when shown) and a close button that stops the page. */
class BrowserSection(context: Context, webView: WebView, private val showTitle: Boolean) : LinearLayout(context) {
    private val title = TextView(context).apply { maxLines = 1 }
    private val close = Button(context).apply {
        text = "\u00d7"
        // The click only calls stopLoading on the WebView.
        setOnClickListener { webView.stopLoading() }
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(close)
    }

    fun setTitle(text: String?) {
        // When showTitle is false, titles are ignored and the text stays as it was.
        if (showTitle) title.text = text
    }

    fun setCloseButtonVisibility(visibility: Int) {
        close.visibility = visibility
    }
}
