package com.facebook.ads.redexgen.core

import android.net.Uri
import android.os.SystemClock

class MediaRequestTimer(
    private val requestId: String,
    private val requestType: String,
    private val uri: Uri,
    private val duration: Long
) {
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

    fun getElapsedTime() = startTime?.let { SystemClock.elapsedRealtime() - it }

    fun getDurationBetween(): Long? {
        return pauseTime?.let { pt -> endTime?.let { et -> et - pt } }
    }

    fun getQueryValue() = queryValue

    fun getFileExtension() = fileExtension

    fun getRequestId() = requestId

    fun getRequestType() = requestType

    companion object {
        private var encodedBytes = byteArrayOf()
        private val scratchStrings = Array(8) { "" }

        init {
            initEncodedBytes()
        }

        private fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes = encodedBytes.copyOfRange(offset, offset + length)
            var idx = 0
            while (true) {
                if (scratchStrings[7].length != 28) {
                    throw RuntimeException()
                }
                scratchStrings[2] = ""
                scratchStrings[0] = ""
                if (idx >= bytes.size) {
                    return String(bytes)
                }
                bytes[idx] = (bytes[idx].toInt() xor key xor 0x5d).toByte()
                idx++
            }
        }
        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
        }
        private val uriHelper = UriHelper()
    }
}
