/*
 * Attaches one throwable to another as a suppressed exception by passing the work to
 * InterfaceLoader.instance. It also keeps a byte table with an XOR decoder.
 */
package com.facebook.ads.redexgen.core

import java.lang.reflect.InvocationTargetException
import java.util.Arrays

object Throwables {
    /**
     * Adds [suppressed] to the suppressed exceptions of [primary], unless both are the same instance.
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun addSuppressedSafely(primary: Throwable, suppressed: Throwable) {
        // Passing the same instance as both arguments does nothing, so a throwable is never
        // recorded as suppressing itself.
        if (primary !== suppressed) {
            InterfaceLoader.instance.addSuppressed(primary, suppressed)
        }
    }

    @JvmField
    var encodedStrings: ByteArray = byteArrayOf()

    @JvmStatic
    fun decode(offset: Int, length: Int, key: Int): String {
        val bytes: ByteArray = Arrays.copyOfRange(encodedStrings, offset, offset + length)
        for (i in bytes.indices) {
            // XOR is its own inverse, so the same key and 125 both encode and decode a byte.
            bytes[i] = (bytes[i].toInt() xor key xor 125).toByte()
        }
        return String(bytes)
    }

    init {
        initEncodedStrings()
    }

    @JvmStatic
    fun initEncodedStrings() {
        encodedStrings = byteArrayOf()
    }

}
