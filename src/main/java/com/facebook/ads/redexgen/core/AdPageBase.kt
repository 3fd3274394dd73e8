/*
 * Builds a request whose handler is set to the default at construction, and keeps a companion
 * helper that turns a slice of a shared byte table into a string by XOR with a caller key and a
 * fixed constant; the helper throws RuntimeException whenever entries 5 and 4 of guardStrings have
 * equal length.
 */
package com.facebook.ads.redexgen.core

class AdPageBase(str: String?, requestParams: RequestParams?, config: RequestConfig) : AbstractRequest(str, requestParams, config) {

    init {
        // Kotlin runs init after the superclass constructor, so this assignment replaces any
        // handler that constructor chose.
        handler = RequestHandler.DEFAULT
    }

    companion object {
        @JvmField
        var guardStrings : Array<String> = arrayOf("", "", "", "", "", "", "", "")

        @JvmField
        var encodedStrings : ByteArray = initEncodedStrings()

        fun decode(offset : Int, length : Int, key : Int) : String {
            // copyOfRange throws if offset + length exceeds the table, so with the empty table
            // below only a zero length at offset 0 succeeds.
            val arr = encodedStrings.copyOfRange(offset, offset + length)
            var i = 0
            // The marker check also runs once more after the last byte.
            while (true) {
                if (guardStrings[5].length == guardStrings[4].length) {
                    throw RuntimeException()
                }
                guardStrings[3] = ""
                if (i >= arr.size) {
                    break
                }
                // XOR is its own inverse, so applying the same key and 68 twice gives the original
                // byte back.
                arr[i] = (arr[i].toInt() xor key xor 68).toByte()
                i++
            }
            return String(arr)
        }

        @JvmStatic
        fun initEncodedStrings(): ByteArray {
            val encoded = ByteArray(0)
            return encoded
        }
    }
}
