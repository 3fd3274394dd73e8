package com.facebook.ads.redexgen.core

/** Logs an ad's analytics events, with their parameters (and the ad's client token), to the context's event logger. */
open class AnalyticsEventLogger @JvmOverloads constructor(private val adContext: AdContext, private val clientToken: String? = null) {
    constructor(clientToken: String?, eventHandler: AdEventHandler) : this(eventHandler.adContext, clientToken)

    fun logEvent(event: AnalyticsEvent, params: Map<String, String>?) {
        adContext.eventLogger.record("${event.name.lowercase()} ${params.orEmpty()}" + (clientToken?.let { " $it" } ?: ""))
    }

    fun dispatch(event: AnalyticsEvent, params: Map<String, String>?) = logEvent(event, params)

    fun notify(event: AnalyticsEvent, params: Map<String, String>?) = logEvent(event, params)
}
