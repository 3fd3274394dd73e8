/*
 * Sends the holder's URL with the page parameters at most once per position key, taken from
 * request.width, and then records that key in the shared loadedPositions. The task is kept by the
 * holder and passed to its viewability watcher. The sent request carries the holder's current
 * watcher and cache, and StateStore.track runs with the holder's tracker and config after each
 * send.
 */
package com.facebook.ads.redexgen.core

import android.text.TextUtils

/** Reports the holder's URL with the page parameters once per position. */
class UrlLoadTask(
        val holder: AdViewHolder,
        val request: AdRenderParams,
        val urlParams: Map<String, String>

) : LoadTask() {

    override fun run() {
        // Read at the start of run, so a holder released before the task runs passes a null
        // loader.
        val loader = holder.imageLoader
        // Does nothing once the placeholder watcher reports done.
        if (!holder.placeholderLoader.isDone) {
            val empty = TextUtils.isEmpty(holder.url)
            decoyStrings[2] = ""
            // An empty URL or a key already marked skips the send, so two holders bound to the
            // same key report only once.
            if (!empty && !holder.loadedPositions.get(request.width)) {
                holder.httpClient.send(holder.url, RequestBuilder(urlParams).withLoader(loader)
                        .withCache(holder.cache).build())
                StateStore.track(holder.tracker, holder.config)
                // The key is marked only after the send and tracking, so a skipped run leaves it
                // unmarked.
                holder.loadedPositions.put(request.width, true)
            }
        }
    }

    companion object {
        @JvmField
        var decoyStrings : Array<String> = arrayOf("", "", "", "", "", "", "", "")
    }
}
