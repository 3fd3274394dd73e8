package com.facebook.ads.redexgen.core

import android.net.Uri

class MediaEventLogger(
    private val placementId: String,
    private val sender: AdEventHandler,
    requestId: String,
    uri: Uri,
    duration: Long
) {
    private val request = MediaRequestTimer(requestId, placementId, uri, duration)

    private fun buildBaseParams(): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            put(decodeString(185, 10, 124), request.getRequestId())
            put(decodeString(231, 14, 95), request.getRequestType())
            put(decodeString(153, 10, 99), request.getUri().toString())
            put(decodeString(128, 16, 6), request.getDuration().toString())
            request.getFileExtension()?.let { put(decodeString(163, 13, 58), it) }
            request.getQueryValue()?.let {
                scratchStrings[2] = ""
                put(decodeString(47, 16, 40), it)
            }
        }
    }

    private fun sendEvent(event: AnalyticsEvent,
                          map: MutableMap<String, String>) {
        map[decodeString(98, 10, 23)] = event.getEventName()
        sender.logEvent(placementId, map)
    }

    fun sendStart() {
        sendEvent(AnalyticsEvent.MEDIA_START, buildBaseParams().apply {
            request.getElapsedTime()?.let { put(decodeString(108, 20, 42), it.toString()) }
        })
    }

    fun sendStarted() {
        request.markStart()
        sendEvent(AnalyticsEvent.MEDIA_STARTED, buildBaseParams().apply {
            put(decodeString(108, 20, 42), decodeString(0, 1, 124))
        })
    }

    fun sendPaused() {
        request.markPause()
        sendEvent(AnalyticsEvent.MEDIA_PAUSED, buildBaseParams())
    }

    fun sendSkipped() {
        request.markPause()
        sendEvent(AnalyticsEvent.MEDIA_SKIPPED, buildBaseParams())
    }

    fun sendEnded() {
        sendEvent(AnalyticsEvent.MEDIA_ENDED, buildBaseParams().apply {
            request.getElapsedTime()?.let { put(decodeString(108, 20, 42), it.toString()) }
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
            put(decodeString(195, 18, 101), (x / width).toString())
            put(decodeString(213, 18, 48), (y / height).toString())
            request.getElapsedTime()?.let { put(decodeString(108, 20, 42), it.toString()) }
        })
    }

    fun sendTimedEvent(timedKey: TimedKey?) {
        request.markEnd()
        sendEvent(AnalyticsEvent.MEDIA_TIMED, buildBaseParams().apply {
            request.getDurationBetween()?.let { put(decodeString(245, 20, 13), it.toString()) }
            timedKey?.let {
                put(decodeString(63, 10, 52), timedKey.getTimestamp().toString())
                put(decodeString(73, 12, 50), timedKey.getName())
                timedKey.getValue()?.let {
                    put(decodeString(85, 13, 114), it)
                }
            }
        })
    }

    fun sendTimedEventAlt(timedKey: TimedKey?) {
        request.markEnd()
        sendEvent(AnalyticsEvent.MEDIA_TIMED_ALT, buildBaseParams().apply {
            request.getDurationBetween()?.let { put(decodeString(245, 20, 13), it.toString()) }
            timedKey?.let {
                put(decodeString(63, 10, 52), timedKey.getTimestamp().toString())
                put(decodeString(73, 12, 50), timedKey.getName())
                timedKey.getValue()?.let {
                    put(decodeString(85, 13, 114), it)
                }
            }
        })
    }

    fun sendMessage(message: String) {
        sendEvent(AnalyticsEvent.MEDIA_MESSAGE, buildBaseParams().apply {
            put(decodeString(25, 11, 56), message)
        })
    }

    companion object {
        private var encodedBytes = byteArrayOf()
        private val scratchStrings = Array(8) { "" }

        init {
            initEncodedBytes()
        }

        private fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes = encodedBytes.copyOf(offset + length).copyOfRange(offset, offset + length)
            bytes.forEachIndexed { idx, byte ->
                val mixed = (byte.toInt() xor key xor 103)
                bytes[idx] = mixed.toByte()
            }
            return String(bytes)
        }
        private fun initEncodedBytes() {
            scratchStrings[1] = ""
            encodedBytes = byteArrayOf()
        }

        private val touchGate = BoundsChecker
    }
}
