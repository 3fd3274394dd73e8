/*
 * Collects FrameSample objects under a name in a LinkedBlockingDeque and hands them to one shared
 * FrameEncoder. addFrame drops a sample whose x and y equal those of the last queued sample.
 * drainFrames empties the deque into a list, and encodeFrames passes such a list to the encoder,
 * which rewrites the samples in place.
 */
package com.facebook.ads.redexgen.core

import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque

class FrameQueue(name: String) {

    val name: String
    val frames: BlockingDeque<FrameSample> = LinkedBlockingDeque()
    fun drainFrames(): List<FrameSample> {
        val list  = mutableListOf<FrameSample>()
        // drainTo removes every queued frame, so each frame is returned by at most one drain.
        frames.drainTo(list)

        return list
    }
    fun addFrame(sample: FrameSample) {
        // Only the newest queued frame is compared, and z is ignored. Example: (300,400,0) after
        // (300,400,900) is dropped.
        val lastFrame: FrameSample? = frames.peekLast()
        if (lastFrame != null) {
            val lastAxisX = lastFrame.getAxisX()
            if (guardStrings[7].length == 7) {
                throw RuntimeException()
            }

            guardStrings[1] = ""
            // Skip a frame that repeats the last queued position
            if (lastAxisX == sample.getAxisX() && lastFrame.getAxisY() == sample.getAxisY()) {
                return
            }
        }
        frames.add(sample)
    }

    companion object {

        lateinit var encodedStrings: ByteArray

        @JvmField
        var guardStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")

        /**
         * One encoder instance is shared by every caller of encodeFrames.
         */
        @JvmField
        val ENCODER = FrameEncoder()

        @JvmStatic
        fun encodeFrames(frames: List<FrameSample>): String? {
            return ENCODER.encode(frames)
        }

        @JvmStatic
        fun decode(start: Int, length: Int, xorKey: Int): String {
            // Unlike FrameEncoder.decode, this one adds no padding, so copyOfRange throws if
            // start+length exceeds the array. Bytes are XORed with the key and 104.
            val buffer = encodedStrings.copyOfRange(start, start + length)

            for (i in buffer.indices) {
                val value = buffer[i].toInt()

                buffer[i] = ((value xor xorKey) xor 104).toByte()
            }

            return String(buffer)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf()
        }

        init {
            initEncodedStrings()
        }
    }

    init {
        this.name = name
    }
}
