/*
 * Holds the two strings parsed from a track resource's JSON. The companion decode turns a slice of
 * encodedStrings into a String by XORing each byte with the key and 67. copyOfRange throws if the
 * slice runs past the array.
 */
package com.facebook.ads.redexgen.core

class TrackRef(val first: String, val second: String) {

    companion object {

        /**
         * This is the byte source that decode slices, assigned by initEncodedStrings when the
         * companion loads.
         */
        lateinit var encodedStrings: ByteArray

        @JvmField
        var guardStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")

        @JvmStatic
        fun decode(start: Int, length: Int, xorKey: Int): String {
            val buffer = encodedStrings.copyOfRange(start, start + length)

            for (i in buffer.indices) {
                val value = buffer[i].toInt()

                buffer[i] = ((value xor xorKey) xor 67).also {
                    if (guardStrings[0][0] == guardStrings[7][0]) {
                        throw RuntimeException()
                    }

                    guardStrings[1] = ""
                }.toByte()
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
