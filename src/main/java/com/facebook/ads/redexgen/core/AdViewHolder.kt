/*
 * Holds one thumbnail ImageView and loads it when the pager binds a position. bind passes the page
 * parameters to the optional callback, prepares an image download for the title, and when enabled
 * and the position key is not yet in loadedPositions, sets up a deferred viewability watcher that
 * carries a UrlLoadTask. LoadCompleteListener starts that watcher once the download yields an
 * image, and UrlLoadTask later marks the key in the shared loadedPositions so later binds skip it.
 * bind also draws or clears the selection frame and sets the click callback; release cancels the
 * watcher and drops both references.
 */
package com.facebook.ads.redexgen.core

import android.graphics.drawable.ColorDrawable
import android.util.SparseBooleanArray
import android.widget.ImageView
import java.lang.ref.WeakReference

class AdViewHolder(
    val imageView: ImageView,
    val config: AdContext,
    val loadedPositions: SparseBooleanArray,
    val placeholderLoader: ViewabilityWatcher,
    val httpClient: AdEventHandler,
    val cache: TouchRecorder,
    val url: String,
    val tracker: StateStore?,
    val urlParamsCallback: ((Map<String, String>) -> Unit)?,
    val enabled: Boolean
) : BaseViewHolder(imageView) {

    /**
     * Set by startLoad and cleared by release; release can cancel only a watcher that is still
     * stored here.
     */
    var imageLoader : ViewabilityWatcher? = null
    var pendingTask : LoadTask? = null

    fun release() {
        imageLoader?.cancel()
        imageLoader = null
        pendingTask = null
    }

    fun bind(params: AdRenderParams, selected: Boolean, callback: () -> Unit) {
        urlParamsCallback?.invoke(params.toParameterMap())
        val downloadTask = ImageDownloadTask(imageView, config)
        // startLoad sets the completion listener on the download task, so it runs before load is
        // called on that task.
        startLoad(params, downloadTask)
        downloadTask.load(params.title)
        // The selected thumbnail gets a padded, coloured frame.
        if (selected) {
            // With cropToPadding on, the image sits inset by the padding and the background colour
            // shows around it as a frame.
            imageView.setPadding(ViewDimensions.SELECTION_PADDING, ViewDimensions.SELECTION_PADDING,
                    ViewDimensions.SELECTION_PADDING, ViewDimensions.SELECTION_PADDING)
            imageView.cropToPadding = true
            ViewUtils.setBackground(imageView, ColorDrawable(-15173646))
        } else {
            // A holder bound again for an unselected position would otherwise keep the padding and
            // colour from an earlier selected bind.
            imageView.setPadding(0, 0, 0, 0)
            imageView.cropToPadding = false
            ViewUtils.setBackground(imageView, ColorDrawable(0))
        }
        imageView.setOnClickListener(GuardedClickListener(callback))
    }

    private fun startLoad(params: AdRenderParams, downloadTask: ImageDownloadTask) {
        if (!enabled) {
            return
        }
        // loadedPositions is keyed by params.width, and UrlLoadTask sets the key after sending, so
        // a key already reported gets no new watcher.
        if (loadedPositions.get(params.width)) {
            return
        }
        // Cancels a watcher left by an earlier bind so a reused holder never runs two at once.
        imageLoader?.let {
            it.cancel()
            imageLoader = null
        }
        val urlParams = params.toParameterMap()
        pendingTask = UrlLoadTask(this, params, urlParams)
        // The watcher holds the task only weakly, so pendingTask is the field that keeps the task
        // reachable until release.
        val loader = ViewabilityWatcher(imageView, 10, WeakReference(pendingTask), config)
        // Auto-loading is off; LoadCompleteListener calls start once the image result has a value.
        loader.setAutoLoad(false)
        val size = 100
        loader.width = size
        loader.height = size
        imageLoader = loader
        downloadTask.setListener(LoadCompleteListener(params, this))
    }

    companion object {
	@JvmField
	var encodedStrings : ByteArray = initEncodedStrings()

	@JvmStatic
	fun decodeString(offset : Int, length : Int, key : Int) : String {
	    val arr = encodedStrings.copyOfRange(offset, offset + length)
	    for (i in arr.indices) {
		// Each byte becomes byte - key - 46, and toByte wraps the result into the range -128..127.
		arr[i] = (arr[i].toInt() - key - 46).toByte()
	    }
	    return String(arr)
	}

	@JvmStatic
	fun initEncodedStrings(): ByteArray {
	    val encoded = ByteArray(0)
	    return encoded
	}
    }
}
