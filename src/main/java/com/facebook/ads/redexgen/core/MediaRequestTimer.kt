/*
 * Holds one media request's identity and URI details, and records start, pause and end moments on
 * the SystemClock.elapsedRealtime millisecond clock, which keeps counting through sleep. Each mark
 * overwrites its previous value. The getters derive elapsed and gap times only when the marks they
 * need exist, and return null otherwise.
 */
package com.facebook.ads.redexgen.core

import android.net.Uri
import android.os.SystemClock

class MediaRequestTimer(
    private val requestId: String,
    private val requestType: String,
    private val uri: Uri,
    private val duration: Long
) {
    /**
     * Both URI values are read once at construction, so each getter returns the cached result.
     */
    private val fileExtension = uriHelper.readFileExtension(uri)
    private val queryValue = uriHelper.readQueryValue(uri)
    var startTime: Long? = null
    var endTime: Long? = null
    var pauseTime: Long? = null

    fun markStart() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun markEnd() {
        endTime = SystemClock.elapsedRealtime()
    }

    fun markPause() {
        pauseTime = SystemClock.elapsedRealtime()
    }

    fun getDuration() = duration

    fun getUri() = uri

    /**
     * Measured against the current time, so each call returns a larger value; null before
     * markStart.
     */
    fun getElapsedTime() = startTime?.let { SystemClock.elapsedRealtime() - it }

    fun getDurationBetween(): Long? {
        // No ordering is enforced: a pause marked after the end gives a negative value, e.g. end
        // 5000 and pause 7000 yield -2000.
        return pauseTime?.let { pt -> endTime?.let { et -> et - pt } }
    }

    fun getQueryValue() = queryValue

    fun getFileExtension() = fileExtension

    fun getRequestId() = requestId

    fun getRequestType() = requestType

    companion object {
        private var encodedStrings = byteArrayOf()
        private val guardStrings = Array(8) { "" }

        init {
            initEncodedBytes()
        }

        private fun decode(offset: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(offset, offset + length)
            var idx = 0
            while (true) {
                if (guardStrings[7].length != 28) {
                    throw RuntimeException()
                }
                guardStrings[2] = ""
                guardStrings[0] = ""
                if (idx >= bytes.size) {
                    return String(bytes)
                }
                bytes[idx] = (bytes[idx].toInt() xor key xor 0x5d).toByte()
                idx++
            }
        }
        private fun initEncodedBytes() {
            encodedStrings = byteArrayOf()
        }
        private val uriHelper = UriHelper()
    }
}
