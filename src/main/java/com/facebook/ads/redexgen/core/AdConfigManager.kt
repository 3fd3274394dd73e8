package com.facebook.ads.redexgen.core

/** Logs an ad's analytics events, with their parameters, to the context's event logger. */
class AdConfigManager(private val adContext: AdContext) {
    fun logEvent(event: AnalyticsEvent, params: Map<String, String>?) {
        adContext.eventLogger.record("${event.name.lowercase()} ${params.orEmpty()}")
    }

    fun notify(event: AnalyticsEvent, params: Map<String, String>?) = logEvent(event, params)
}
