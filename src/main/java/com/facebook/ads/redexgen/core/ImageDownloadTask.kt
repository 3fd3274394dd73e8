package com.facebook.ads.redexgen.core

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.util.concurrent.Executors

/**
 * Downloads an image into a view in the background. The listener hears the result on the main
 * thread; a failed load is logged, the view keeps its placeholder and the listener hears that too.
 */
open class ImageDownloadTask(private val view: ImageView, private val adContext: AdContext) {
    private var listener: ImageLoadCallback? = null

    /** Clears what the view showed before, so it shows nothing until this image is in. */
    fun prepare() = apply { view.setImageDrawable(null) }

    fun configure() = prepare()

    fun setListener(listener: ImageLoadCallback?) = apply { this.listener = listener }
    fun withListener(listener: ImageLoadCallback?) = setListener(listener)
    fun withDefaults() = prepare()

    /** Bounds the image to width x height when both are positive. */
    fun withSize(width: Int, height: Int) = apply {
        if (width > 0 && height > 0) {
            view.maxWidth = width
            view.maxHeight = height
        }
    }

    fun load(url: String?) {
        LOADER.execute {
            val result = try {
                AdHttpClient(adContext).loadBitmap(url ?: throw IllegalArgumentException("No image URL"), -1, -1)
            } catch (e: Exception) {
                adContext.errorLogger.logError("image", ErrorCodes.IMAGE_LOAD_FAILED, ErrorReport(e))
                null
            }
            MAIN.post {
                if (result != null) view.setImageBitmap(result)
                val response = ImageResponse(result)
                listener?.run {
                    if (result != null) onImageLoaded(response)
                    onComplete(response)
                    onLoaded(result == null)
                }
            }
        }
    }

    companion object {
        private val LOADER = Executors.newFixedThreadPool(2)
        private val MAIN = Handler(Looper.getMainLooper())
    }
}
