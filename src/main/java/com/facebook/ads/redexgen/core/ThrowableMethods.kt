/*
 * Looks up two public Throwable methods once at object initialization, matching each by a decoded
 * name. The table is assigned in init before either lookup, because initializers run in
 * declaration order. Either field is null when nothing matches.
 */
package com.facebook.ads.redexgen.core

import java.lang.reflect.Method

object ThrowableMethods {
    lateinit var encodedStrings: ByteArray

    init {
        initEncodedStrings()
    }

    @JvmField
    val suppressedMethod: Method? = Throwable::class.java.methods.find {
        // Requires that ArrayUtils.singleOrNull of the parameter types equals Throwable.
        it.name == decode(0, 13, 48) &&
        ArrayUtils.singleOrNull(it.parameterTypes) == Throwable::class.java
    }

    @JvmField
    val fallbackMethod: Method? = Throwable::class.java.methods.find {
        // Matches by name only and keeps the first such method in getMethods order.
        it.name == decode(35, 13, 105)
    }

    @JvmStatic
    fun decode(start: Int, length: Int, key: Int): String {
        // Zero padding from copyOf keeps out-of-range reads from throwing.
        val bytes = encodedStrings.copyOf(start + length).copyOfRange(start, start + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i] - key - 85).toByte()
        }
        return String(bytes)
    }

    @JvmStatic
    fun initEncodedStrings() {
        encodedStrings = byteArrayOf()
    }
}
