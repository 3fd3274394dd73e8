package com.facebook.ads.redexgen.core

class TrackRef(val first: String, val second: String) {

    companion object {

        lateinit var stringBytes: ByteArray

        @JvmField
        var guard: Array<String> = arrayOf("", "", "", "", "", "", "", "")

        @JvmStatic
        fun decode(start: Int, length: Int, xorKey: Int): String {
            val buffer = stringBytes.copyOfRange(start, start + length)

            for (i in buffer.indices) {
                val value = buffer[i].toInt()

                buffer[i] = ((value xor xorKey) xor 67).also {
                    if (guard[0][0] == guard[7][0]) {
                        throw RuntimeException()
                    }

                    guard[1] = ""
                }.toByte()
            }

            return String(buffer)
        }

        @JvmStatic
        fun initStringBytes() {
            stringBytes = byteArrayOf()
        }

        init {
            initStringBytes()
        }
    }
}
