package com.facebook.ads.redexgen.core

import java.io.IOException

abstract class CharSequences {
    companion object {
        lateinit var encodedStrings: ByteArray

        init {
            initEncodedStrings()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun <T> appendValue(sb: Appendable, value: T, transform: Transformer<in T, out CharSequence>?) {
            when {
                transform != null -> sb.append(transform.transform(value))
                else -> when (value) {
                    null -> sb.append(null)
                    is CharSequence -> sb.append(value)
                    is Char -> sb.append(value)
                    else -> sb.append(value.toString())
                }
            }
        }

        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(start, start + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key xor 0x23).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }
    }
}
