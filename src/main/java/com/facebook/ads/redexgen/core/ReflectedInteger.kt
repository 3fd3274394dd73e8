/*
 * Reads, once at object initialization, a static Int field of a class found through reflection.
 * The value is kept only if it is positive. A missing class or field, a non-Int value or any other
 * Throwable gives null.
 */
package com.facebook.ads.redexgen.core

object ReflectedInteger {
    lateinit var encodedStrings: ByteArray

    init {
        initEncodedStrings()
    }

    @JvmField
    val reflectedValue: Int? = (try {
        Class.forName(decode(7, 24, 18)).getField(decode(0, 7, 85)).get(null) as? Int
    } catch (e: Throwable) {
        null
    })?.takeIf { it > 0 }

    @JvmStatic
    fun decode(start: Int, length: Int, key: Int): String {
        // copyOf pads with zero bytes, so a range past the table end reads zeros instead of
        // throwing.
        val bytes = encodedStrings.copyOf(start + length).copyOfRange(start, start + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i] - key - 81).toByte()
        }
        return String(bytes)
    }

    @JvmStatic
    fun initEncodedStrings() {
        encodedStrings = byteArrayOf()
    }
}
