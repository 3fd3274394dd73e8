package com.facebook.ads.redexgen.core

/** Builds an event report's parameters: the given ones and whether the view was seen. */
class RequestBuilder(params: Map<String, String>) {
    private val params = HashMap(params)

    fun withLoader(checker: ViewabilityWatcher?) = apply { if (checker != null) params["viewed"] = checker.isDone.toString() }

    fun withCache(mediaManager: TouchRecorder?) = this

    fun build(): Map<String, String> = params
}
