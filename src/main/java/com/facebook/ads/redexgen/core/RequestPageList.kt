/*
 * Exposes exactly one request as a page source, with a fixed header count of 1 and footer count of
 * 2. The companion turns slices of a 19-byte table into strings by subtracting a caller key and 57
 * from each byte. Both the table builder and the decoder read single characters of decoyStrings
 * and throw RuntimeException when those characters do not match their checks. An entry too short
 * for the index read throws StringIndexOutOfBoundsException instead. Because the table is built
 * while the companion initializes, an exception from the builder appears the first time the
 * companion is used.
 */
package com.facebook.ads.redexgen.core

/** A [PageSource] holding a single request. */
class RequestPageList(val request: AdRenderParams) : PageSource {

    override val pages: List<AdRenderParams>
        get() = listOf(request)

    override val headerCount: Int
        get() = 1

    override val footerCount: Int
        get() = 2

    companion object {
        @JvmField
        var decoyStrings : Array<String> = arrayOf("", "", "", "", "", "", "", "")

        @JvmField
        var encodedStrings : ByteArray = initEncodedStrings()

        @JvmStatic
        fun decodeString(offset : Int, length : Int, key : Int) : String {
            val arr = encodedStrings.copyOfRange(offset, offset + length)
            var i = 0
            // The marker check also runs once more after the last byte.
            while (true) {
                // Compares character 6 of entries 2 and 0; an entry shorter than seven characters
                // throws on the index itself.
                if (decoyStrings[2][6] != decoyStrings[0][6]) {
                    throw RuntimeException()
                }
                decoyStrings[5] = ""
                if (i >= arr.size) {
                    break
                }
                // Each byte becomes byte - key - 57, wrapped by toByte; a byte of 10 with key 0
                // gives -47.
                arr[i] = (arr[i].toInt() - key - 57).toByte()
                i++
            }
            return String(arr)
        }

        @JvmStatic
        fun initEncodedStrings(): ByteArray {
            val encoded = ByteArray(19)
            // The table is filled only when character 9 of entry 1 is 'g'; any other character
            // throws, and an entry shorter than ten characters throws on the index.
            if (decoyStrings[1][9] != 'g') {
                throw RuntimeException()
            } else {
                decoyStrings[3] = ""
                decoyStrings[6] = ""
                encoded[0] = (30).toByte()
                encoded[1] = (35).toByte()
                encoded[2] = (41).toByte()
                encoded[3] = (26).toByte()
                encoded[4] = (39).toByte()
                encoded[5] = (22).toByte()
                encoded[6] = (24).toByte()
                encoded[7] = (41).toByte()
                encoded[8] = (30).toByte()
                encoded[9] = (43).toByte()
                encoded[10] = (26).toByte()
                encoded[11] = (-8).toByte()
                encoded[12] = (22).toByte()
                encoded[13] = (39).toByte()
                encoded[14] = (25).toByte()
                encoded[15] = (-2).toByte()
                encoded[16] = (35).toByte()
                encoded[17] = (27).toByte()
                encoded[18] = (36).toByte()
            }
            return encoded
        }
    }
}
