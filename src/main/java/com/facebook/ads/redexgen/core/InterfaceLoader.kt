package com.facebook.ads.redexgen.core

abstract class InterfaceLoader {
    companion object {
        lateinit var encryptedBytes: ByteArray

        @JvmField
        var scratchStrings = Array(8) { "" }

        init {
            initEncryptedBytes()
        }

        @JvmField
        val instance: ThrowableCompat = run {
            val candidate = ThrowableCompatImpl()
            try {
                candidate as ThrowableCompat
            } catch (castError: ClassCastException) {
                val ourLoader = candidate.javaClass.classLoader
                val requestedLoader = ThrowableCompat::class.java.classLoader
                if (ourLoader != requestedLoader) {
                    throw ClassNotFoundException(
                        decodeString(25, 56, 34) + ourLoader +
                                decodeString(0, 25, 82) + requestedLoader,
                        castError
                    )
                } else {
                    throw castError
                }
            }
        }

        @JvmStatic
        fun decodeString(start: Int, length: Int, key: Int): String {
            val bytes = encryptedBytes.copyOfRange(start, start + length)
            var i = 0
            while (true) {
                val length = bytes.size
                // Integrity check on the scratch table
                if (scratchStrings[4][30] != 'H') throw RuntimeException()
                scratchStrings[2] = ""
                scratchStrings[3] = ""
                if (i >= length) {
                    return String(bytes)
                }
                bytes[i] = (bytes[i] - key - 43).toByte()
                i++
            }
        }

        @JvmStatic
        fun initEncryptedBytes() {
            encryptedBytes = byteArrayOf()
        }
    }
}
