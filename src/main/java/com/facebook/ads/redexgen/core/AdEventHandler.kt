package com.facebook.ads.redexgen.core

import android.net.Uri
import java.util.concurrent.Executors

/** Reports an ad event to an address: a GET with the event's parameters, sent in the background. */
class AdEventHandler(private val adContext: AdContext) {
    fun send(url: String, params: Map<String, String>) {
        val request = Uri.parse(url).buildUpon().apply { params.forEach { (k, v) -> appendQueryParameter(k, v) } }.build().toString()
        adContext.eventLogger.record("send $request")
        SENDER.execute {
            try {
                AdDispatcher(adContext).fetch(request)
            } catch (e: Exception) {
                adContext.errorLogger.logError("send", ErrorCodes.SEND_FAILED, ErrorReport(e))
            }
        }
    }

    companion object {
        private val SENDER = Executors.newSingleThreadExecutor()
    }
}
