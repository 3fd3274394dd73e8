package com.facebook.ads.redexgen.core

import java.lang.reflect.Method

object ThrowableMethods {
    lateinit var encryptedBytes: ByteArray

    init {
        initEncryptedBytes()
    }

    @JvmField
    val suppressedMethod: Method? = Throwable::class.java.methods.find {
        it.name == decodeString(0, 13, 48) &&
        ArrayUtils.singleOrNull(it.parameterTypes) == Throwable::class.java
    }

    @JvmField
    val fallbackMethod: Method? = Throwable::class.java.methods.find {
        it.name == decodeString(35, 13, 105)
    }

    @JvmStatic
    fun decodeString(start: Int, length: Int, key: Int): String {
        val bytes = encryptedBytes.copyOf(start + length).copyOfRange(start, start + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i] - key - 85).toByte()
        }
        return String(bytes)
    }

    @JvmStatic
    fun initEncryptedBytes() {
        encryptedBytes = byteArrayOf()
    }
}
