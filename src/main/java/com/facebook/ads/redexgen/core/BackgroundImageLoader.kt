/*
 * Adds a full-size, centre-cropped, colour-tinted ImageView behind a layout's children and starts
 * downloading the image into it.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView

/** Puts an image behind a layout's content, under a colour overlay. */
object BackgroundImageLoader {
    @JvmStatic
    fun load(adContext: AdContext, root: ViewGroup, url: String, overlayColor: Int) {
        val image = ImageView(adContext).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setColorFilter(overlayColor)
            setBackgroundColor(Color.BLACK)
        }
        // Index 0 puts the image under every child already in the root. The black background shows
        // until the download fills it.
        root.addView(image, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ImageDownloadTask(image, adContext).load(url)
    }
}
