/*
 * Implements all five sink callbacks as no-ops, with INSTANCE shared wherever a sink that ignores
 * every write, flush, close, sync and event is enough; the companion also turns slices of an empty
 * byte table into strings by XOR with a key and 95.
 */
package com.facebook.ads.redexgen.core

class DefaultSink : BaseSink() {
    override fun onWrite(segment: Segment, i: Int) {
    }

    override fun onFlush(sink: Sink, i: Int) {
    }

    override fun onClose(sink: Sink, i: Int) {
    }

    override fun onSync(sink: Sink, i: Int) {
    }

    override fun onEvent(flag: Boolean, str: String, sink: Sink, i: Int) {
    }

    companion object {
        @JvmField
        var encodedStrings : ByteArray = initEncodedStrings()

        @JvmField
        val INSTANCE = DefaultSink()

        @JvmStatic
        fun decode(offset : Int, length : Int, key : Int) : String {
            val arr = encodedStrings.copyOfRange(offset, offset + length)
            for (i in arr.indices) {
                arr[i] = (arr[i].toInt() xor key xor 95).toByte()
            }
            return String(arr)
        }

        @JvmStatic
        fun initEncodedStrings(): ByteArray {
            return ByteArray(0)
        }
    }
}
