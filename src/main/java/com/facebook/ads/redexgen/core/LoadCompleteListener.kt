/*
 * Reacts to a finished thumbnail load by starting the holder's deferred viewability watcher, and
 * also the placeholder watcher when the request width is zero.
 */
package com.facebook.ads.redexgen.core

/** Starts the holder's loaders once a load result with a value arrives. */
class LoadCompleteListener(
    val request: AdRenderParams,
    val holder: AdViewHolder
) : ImageLoadCallback {

    override fun onComplete(result: LoadResult) {
        // A result with no value starts nothing, so the watcher set up in startLoad stays idle.
        if (result.value != null) {
            val width = request.width
            decoyStrings[5] = ""
            decoyStrings[7] = ""
            if (width == 0) {
                holder.placeholderLoader.start()
            }
            holder.imageLoader?.start()
        }
    }

    companion object {
        @JvmField
        var decoyStrings : Array<String> = arrayOf("", "", "", "", "", "", "", "")
    }
}
