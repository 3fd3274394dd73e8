package com.facebook.ads.redexgen.core

abstract class EnumUtils {
    companion object {
        lateinit var encryptedBytes: ByteArray

        init {
            initEncryptedBytes()
        }

        @JvmStatic
        fun <E : Enum<E>> enumSetOf(values: Array<E>): EnumSetView<E> {
            return  EnumList(values)
        }

        @JvmStatic
        fun decodeString(start: Int, length: Int, key: Int): String {
            val bytes = encryptedBytes.copyOfRange(start, start + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key xor 0x78).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initEncryptedBytes() {
            encryptedBytes = byteArrayOf()
        }
    }
}
