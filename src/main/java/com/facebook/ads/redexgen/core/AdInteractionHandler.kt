package com.facebook.ads.redexgen.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button

/**
 * An ad's call-to-action button and the handler that every click on the ad goes through: it opens
 * the ad's click URL (with the click's parameters) and tells the ad, which tells the app.
 */
open class AdInteractionHandler(context: Context, private val ad: InternalNativeAd?) : Button(context) {
    private var clickUrl: String? = ad?.clickUrl
    private var extras: Map<String, String> = emptyMap()
    private var color = 0

    init {
        setOnClickListener(PrimaryClickListener(this))
    }

    fun handleClick(kind: String) {
        val url = clickUrl
        if (!url.isNullOrEmpty()) {
            val uri = Uri.parse(url).buildUpon().apply { extras.forEach { (k, v) -> appendQueryParameter(k, v) } }.build()
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        ad?.onClick(this)
    }

    fun performClick(kind: String) = handleClick(kind)

    fun openLandingPage(kind: String) = handleClick(kind)

    /** A click made for the ad elsewhere (one of its cards): handled as the button's own, under its kind. */
    fun handleExternalClick(kind: String) = handleClick(kind)

    fun getClickUrl() = clickUrl

    fun reset() {
        clickUrl = ad?.clickUrl
        extras = emptyMap()
    }

    fun setClickUrl(url: String?, extras: Map<String, String>) {
        clickUrl = url
        this.extras = extras
    }

    fun setV2Design(v2: Boolean) {
        isAllCaps = !v2
    }

    fun setStyleColor(adStyle: Int) {
        color = adStyle
    }

    fun applyStyle() = ViewUtils.applyStyle(this, color)

    companion object {
        const val MODE_DEFAULT = 0
        const val MODE_CLICKABLE_TOOLBAR = 1

        /** How the ad's toolbar takes clicks. */
        @JvmStatic
        fun getInteractionMode(adConfig: AdConfig) = if (adConfig.isToolbarClickable()) MODE_CLICKABLE_TOOLBAR else MODE_DEFAULT
    }
}
