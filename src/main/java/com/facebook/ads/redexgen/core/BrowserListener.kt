/*
 * Forwards browser progress and titles to CarouselAdController's views, skipping whichever is
 * null.
 */
package com.facebook.ads.redexgen.core

import android.view.View

/** Shows the carousel browser's loading progress and page title. */
class BrowserListener(private val owner: CarouselAdController) {
    fun onProgress(progress: Int) {
        CarouselAdController.getProgressBar(owner)?.apply {
            this.progress = progress
            // Progress 40 keeps the bar shown, and 100 hides it.
            visibility = if (progress < 100) View.VISIBLE else View.INVISIBLE
        }
    }

    fun onTitle(title: String?) {
        CarouselAdController.getBrowserSection(owner)?.setTitle(title)
    }
}
