/*
 * Calls Throwable's suppression method through reflection, using the Method that ThrowableMethods
 * found at startup. Its companion decodes slices of a byte table that the companion init assigns.
 */
package com.facebook.ads.redexgen.core

import java.lang.reflect.InvocationTargetException

open class ThrowableCompat {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    open fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        // When no matching method was found, the call does nothing. Reflection errors, and
        // exceptions thrown by the target wrapped in InvocationTargetException, propagate as
        // declared.
        val method = ThrowableMethods.suppressedMethod
        when {
            method != null ->
                method.invoke(throwable, suppressed)
        }
    }
    companion object {
        lateinit var encodedStrings: ByteArray

        init {
            initEncodedStrings()
        }

        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(start, start + length)
            for (i in bytes.indices) {
                // Subtracts key plus 87 from each byte, wrapping modulo 256.
                bytes[i] = (bytes[i] - key - 87).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }
}
