package com.facebook.ads.redexgen.core

import android.net.Uri
import java.util.concurrent.Executors

/**
 * Reports an ad event to an address: a GET with the event's parameters, sent in the background; a
 * full-screen ad's impression, end and other events go to the context's event log.
 */
open class AdEventHandler(val adContext: AdContext) {
    fun send(url: String, params: Map<String, String>) {
        val request = Uri.parse(url).buildUpon().apply { params.forEach { (k, v) -> appendQueryParameter(k, v) } }.build().toString()
        adContext.eventLogger.record("send $request")
        SENDER.execute {
            try {
                AdHttpClient(adContext).fetch(request)
            } catch (e: Exception) {
                adContext.errorLogger.logError("send", ErrorCodes.SEND_FAILED, ErrorReport(e))
            }
        }
    }

    /** A media event of the ad's video. */
    fun logEvent(placementId: String, params: Map<String, String>) = adContext.eventLogger.record("media $placementId $params")

    fun logAdImpression(clientToken: String?, params: Map<String, String>) = adContext.eventLogger.record("impression $clientToken $params")

    fun logAdEnd(clientToken: String?, params: Map<String, String>) = adContext.eventLogger.record("end $clientToken $params")

    fun reportEvent(clientToken: String?, params: Map<String, String>) = adContext.eventLogger.record("event $clientToken $params")

    /** The parameters an ad's impression is logged with. */
    fun setParams(adId: String?, params: Map<String, String>) = adContext.eventLogger.record("params $adId $params")

    companion object {
        private val SENDER = Executors.newSingleThreadExecutor()
    }
}
