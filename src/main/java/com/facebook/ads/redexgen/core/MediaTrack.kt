/*
 * Holds one media track that TrackParser builds: a name, start and end times, a TrackRef and a
 * Bounds. The companion decode turns a slice of encodedStrings into a String by subtracting the
 * key and 45 from each byte. copyOfRange throws when the slice runs past the array.
 */
package com.facebook.ads.redexgen.core

class MediaTrack(
                 val name: String,
                 val startTime: Long,
                 val endTime: Long,
                 val trackRef: TrackRef,
                 val bounds: Bounds) {

    companion object {

        lateinit var encodedStrings: ByteArray

        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val buffer = encodedStrings.copyOfRange(start, start + length)

            for (i in buffer.indices) {
                val value = buffer[i].toInt()

                buffer[i] = (value - key - 45).toByte()
            }

            return String(buffer)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }

        init {
            initEncodedStrings()
        }
    }
}
