/*
 * Holds a name and a ViewabilityChecker together with rectangles and collections of input and
 * output ViewModelState. Its companion keeps a byte table and a decoder that subtracts the key and
 * 120 from each byte.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Rect
import java.util.Arrays

class ViewSpec(
    val name: String,
    val kind: ViewabilityChecker,
    rects: List<Rect>,
    val inputs: Collection<ViewModelState<*, *>>,
    val outputs: Collection<ViewModelState<*, *>>
) {

    /**
     * The list is copied, so later changes to the caller's list don't show here, but the Rect
     * objects themselves are shared.
     */
    val ints: List<Rect> = ArrayList(rects)

    companion object {
        @JvmField
        var stringData: ByteArray = byteArrayOf()

        @JvmStatic
        fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes: ByteArray = Arrays.copyOfRange(stringData, offset, offset + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i] - key - 120).toByte()
            }
            return String(bytes)
        }

        init {
            initStringData()
        }

        @JvmStatic
        fun initStringData() {
            stringData = byteArrayOf()
        }
    }

}
