/*
 * Turns media playback events into parameter maps and hands each map to the AdEventHandler under
 * the placement id. Each send method builds a fresh base map from one shared MediaRequestTimer,
 * adds its own entries and goes through sendEvent, which stamps the event name. Several sends
 * first mark a time on that timer, so the order of calls decides which timing fields appear.
 */
package com.facebook.ads.redexgen.core

import android.net.Uri

class MediaEventLogger(
    private val placementId: String,
    private val sender: AdEventHandler,
    requestId: String,
    uri: Uri,
    duration: Long
) {
    /**
     * The placement id goes into the request-type slot, so getRequestType later reports the
     * placement id.
     */
    private val request = MediaRequestTimer(requestId, placementId, uri, duration)

    /**
     * Builds a new map on each call; the extension and query entries appear only when the URI
     * yields them.
     */
    private fun buildBaseParams(): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            put(decode(185, 10, 124), request.getRequestId())
            put(decode(231, 14, 95), request.getRequestType())
            put(decode(153, 10, 99), request.getUri().toString())
            put(decode(128, 16, 6), request.getDuration().toString())
            request.getFileExtension()?.let { put(decode(163, 13, 58), it) }
            request.getQueryValue()?.let {
                guardStrings[2] = ""
                put(decode(47, 16, 40), it)
            }
        }
    }

    private fun sendEvent(event: AnalyticsEvent,
                          map: MutableMap<String, String>) {
        // Set after the caller's entries, so it wins over any entry with the same key.
        map[decode(98, 10, 23)] = event.getEventName()
        sender.logEvent(placementId, map)
    }

    fun sendStart() {
        // Elapsed time is left out until sendStarted has marked a start.
        sendEvent(AnalyticsEvent.MEDIA_START, buildBaseParams().apply {
            request.getElapsedTime()?.let { put(decode(108, 20, 42), it.toString()) }
        })
    }

    fun sendStarted() {
        request.markStart()
        sendEvent(AnalyticsEvent.MEDIA_STARTED, buildBaseParams().apply {
            // Marks the start but sends a fixed value under the elapsed key, not the measured
            // time.
            put(decode(108, 20, 42), decode(0, 1, 124))
        })
    }

    fun sendPaused() {
        request.markPause()
        sendEvent(AnalyticsEvent.MEDIA_PAUSED, buildBaseParams())
    }

    fun sendSkipped() {
        // Records the same pause time as sendPaused, which the timed sends subtract from their end
        // time.
        request.markPause()
        sendEvent(AnalyticsEvent.MEDIA_SKIPPED, buildBaseParams())
    }

    fun sendEnded() {
        sendEvent(AnalyticsEvent.MEDIA_ENDED, buildBaseParams().apply {
            request.getElapsedTime()?.let { put(decode(108, 20, 42), it.toString()) }
        })
    }

    fun sendClosed() {
        sendEvent(AnalyticsEvent.MEDIA_CLOSED, buildBaseParams())
    }

    fun sendTouch(x: Float, y: Float, width: Int, height: Int) {
        if (!touchGate.isWithinBounds(x, y, width, height)) {
            return
        }
        sendEvent(AnalyticsEvent.MEDIA_TOUCH, buildBaseParams().apply {
            // Sent as fractions of the view size: x 270 in width 1080 gives 0.25. If the gate lets
            // a zero width through, the float division yields Infinity or NaN, not an exception.
            put(decode(195, 18, 101), (x / width).toString())
            put(decode(213, 18, 48), (y / height).toString())
            request.getElapsedTime()?.let { put(decode(108, 20, 42), it.toString()) }
        })
    }

    fun sendTimedEvent(timedKey: TimedKey?) {
        // The gap is this end minus the last pause, e.g. a pause at 10000 ms and this call at
        // 12500 ms give 2500; it is left out if no pause was marked.
        request.markEnd()
        sendEvent(AnalyticsEvent.MEDIA_TIMED, buildBaseParams().apply {
            request.getDurationBetween()?.let { put(decode(245, 20, 13), it.toString()) }
            timedKey?.let {
                put(decode(63, 10, 52), timedKey.getTimestamp().toString())
                put(decode(73, 12, 50), timedKey.getName())
                timedKey.getValue()?.let {
                    put(decode(85, 13, 114), it)
                }
            }
        })
    }

    fun sendTimedEventAlt(timedKey: TimedKey?) {
        // Identical to sendTimedEvent apart from the event type.
        request.markEnd()
        sendEvent(AnalyticsEvent.MEDIA_TIMED_ALT, buildBaseParams().apply {
            request.getDurationBetween()?.let { put(decode(245, 20, 13), it.toString()) }
            timedKey?.let {
                put(decode(63, 10, 52), timedKey.getTimestamp().toString())
                put(decode(73, 12, 50), timedKey.getName())
                timedKey.getValue()?.let {
                    put(decode(85, 13, 114), it)
                }
            }
        })
    }

    fun sendMessage(message: String) {
        sendEvent(AnalyticsEvent.MEDIA_MESSAGE, buildBaseParams().apply {
            put(decode(25, 11, 56), message)
        })
    }

    companion object {
        private var encodedStrings = byteArrayOf()
        private val guardStrings = Array(8) { "" }

        init {
            initEncodedStrings()
        }

        private fun decode(offset: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOf(offset + length).copyOfRange(offset, offset + length)
            bytes.forEachIndexed { idx, byte ->
                val mixed = (byte.toInt() xor key xor 103)
                bytes[idx] = mixed.toByte()
            }
            return String(bytes)
        }
        private fun initEncodedStrings() {
            guardStrings[1] = ""
            encodedStrings = byteArrayOf()
        }

        private val touchGate = BoundsChecker
    }
}
