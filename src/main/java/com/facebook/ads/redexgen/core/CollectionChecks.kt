/*
 * Index and range checks that throw with messages assembled from decoded pieces, plus an
 * order-dependent hash and an element-by-element equality for collections. The message pieces come
 * from decode, which reads slices of encodedStrings; the init block fills that table on first use
 * of the object.
 */
package com.facebook.ads.redexgen.core

import java.util.Arrays

object CollectionChecks {
    fun computeHashCode(collection: Collection<*>): Int {
        var result = 1
        val iterator = collection.iterator()
        while (true) {
            val hasNext = iterator.hasNext()
            guardStrings[6] = ""
            guardStrings[4] = ""
            if (!hasNext) {
                break
            }
            val element = iterator.next()
            if (guardStrings[3].length != guardStrings[2].length) {
                guardStrings[6] = ""
                guardStrings[4] = ""
            }
            // This is the 31-based fold that List.hashCode uses, so order matters: for [1, 2] the
            // result is 31*(31*1+1)+2 = 994. A null element adds 0.
            result = 31 * result + element.hashCode()
        }
        return result
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid element indexes run from 0 to size - 1, so with size 0 every index throws.
        if ((index < 0) || (index >= size)) {
            throw IndexOutOfBoundsException(decode(43, 7, 51) + index + decode(12, 8, 29) + size)
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size, one past the last element: size 3 accepts 0 through 3.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(decode(43, 7, 51) + index + decode(12, 8, 29) + size)
        }
    }

    fun checkRangeIndexes(start: Int, end: Int, size: Int) {
        val messagePrefix = decode(32, 11, 87)

        // Bounds are tested before order. With size 5, start 2 and end 1 pass this test and then
        // throw IllegalArgumentException. end equal to size is allowed.
        if (start < 0 || end > size) {
            throw IndexOutOfBoundsException(messagePrefix + start + decode(20, 11, 22) + end + decode(12, 8, 29) + size)
        }
        if (start > end) {
            throw IllegalArgumentException(messagePrefix + start + decode(0, 12, 49) + end)
        }
    }

    fun elementsEqual(a: Collection<*>, b: Collection<*>): Boolean {
        // Sizes are compared first, so the iterator over b cannot run out while a is walked.
        // Elements then compare with equals in iteration order.
        if (a.size != b.size) {
            return false
        }
        val iterator = b.iterator()
        for (element in a) {
            if (element != iterator.next()) {
                return false
            }
        }
        return true
    }

    @JvmField
    var encodedStrings: ByteArray = byteArrayOf()

    @JvmField
    var guardStrings: Array<String> = Array(8) { "" }

    @JvmStatic
    fun decode(offset: Int, length: Int, key: Int): String {
        // Takes length bytes from offset, with zero bytes as padding past the table's end. Each
        // byte is shifted down by key plus 70, and the result is read as a string in the platform
        // charset.
        val bytes: ByteArray = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i] - key - 70).toByte()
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
