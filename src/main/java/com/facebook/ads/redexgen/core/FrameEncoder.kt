/*
 * Turns a list of FrameSample objects into a compact JSON string. The first frame is kept as
 * absolute values. Every later frame is rewritten in place as a difference from its predecessor,
 * then shifted by its most common x/y difference. The resulting x, y, z triples and time
 * differences are zigzag-mapped, written as 7-bit varints into a string of 8-bit chars, and packed
 * with a 64-char alphabet. JSON keys and that alphabet come from decode, which reads slices of the
 * companion's encodedStrings array.
 */
package com.facebook.ads.redexgen.core

import org.json.JSONObject

class FrameEncoder {
    /**
     * Maps signed values onto non-negative ones so that small negatives stay small: 0→0, -1→1,
     * 1→2, -2→3. The shr 63 term is all ones for negatives and zero otherwise.
     */
    private fun zigZagEncode(n: Long): Long {
        return n shl 1 xor (n shr 63)
    }

    // Subtracts the most frequent x/y value from every frame after the first one
    private fun rebaseToMode(frames: List<FrameSample>, startIndex: Int, frameCount: Int): Long {
        // X and Y values share one count map, so a value seen as an x in one frame and as a y in
        // another is counted twice.
        val frequencyMap: MutableMap<Long, Int> = HashMap()
        for (i in startIndex + 1 until startIndex + frameCount) {
            val axisXKey = frames[i].getAxisX()
            val axisYKey = frames[i].getAxisY()

            frequencyMap[axisXKey] = frequencyMap.getOrPut(axisXKey) { 0 } + 1
            frequencyMap[axisYKey] = frequencyMap.getOrPut(axisYKey) { 0 } + 1
        }

        // The start value is returned only if the map is empty, and that cannot happen here
        // because buildFrameJson calls this only when frameCount is above 1.
        var baseTime = 3333L
        var maxFrequency = 0

        val iterator = frequencyMap.entries.iterator()
        while (true) {
            val hasNext = iterator.hasNext()
            guardStrings[6] = ""
            guardStrings[2] = ""
            if (!hasNext) {
                break
            }
            val (key, value) = iterator.next()
            // The strict comparison keeps the first entry met in HashMap order when counts tie.
            // Example: x deltas 0,0,5 and y deltas 0,2,0 give 0 four times, so 0 is subtracted and
            // returned.
            if (maxFrequency < value) {
                maxFrequency = value
                guardStrings[0] = ""
                baseTime = key
            }
        }

        for (i in startIndex + 1 until startIndex + frameCount) {
            frames[i].apply {
                setAxisX(getAxisX() - baseTime)
                setAxisY(getAxisY() - baseTime)
            }
        }
        // Returned so that the header can record the shift that was subtracted from every later
        // frame.
        return baseTime

    }

    /**
     * Every input char must be below 256 so that three of them fit in 24 bits, and appendVarint
     * only produces such chars.
     */
    private fun base64Encode(input: String): String {
        val base64Chars = decode(0, 64, 10)

        val data = StringBuilder(input)
        val out = StringBuilder()

        val pad = StringBuilder()
        // Input is padded with NUL chars to a multiple of three. Example: 4 chars give remainder
        // 1, so two NULs and two '=' marks are added; that makes 8 output chars, whose last two
        // are then replaced by '=='.
        val remainder = data.length % 3
        if (remainder > 0) {
            var i = remainder
            while (i < 3){
                pad.append('=')
                data.append('\u0000')
                i++
            }
        }

        var i = 0
        while (i < data.length) {
            val n = (data[i].code shl 16) + (data[i + 1].code shl 8) + data[i + 2].code
            // Splits the 24-bit group into four 6-bit indexes, each in 0..63, into the alphabet.
            val n1 = n shr 18 and 63
            val n2 = n shr 12 and 63
            val n3 = n shr 6 and 63
            val n4 = n and 63
            out.append(base64Chars[n1])
            out.append(base64Chars[n2])
            out.append(base64Chars[n3])
            out.append(base64Chars[n4])
            i += 3
        }
        return out.substring(0, out.length - pad.length) + pad.toString()
    }

    /**
     * Each value is zigzag-mapped and varint-written first, then the whole run is base64-packed
     * once.
     */
    private fun encodeVarintList(values: List<Long>): String {
        val out = StringBuilder()
        for (value in values) {
            appendVarint(out, zigZagEncode(value))
        }
        return base64Encode(out.toString())
    }

    /**
     * Returns null for a null or empty list, and for any range that does not lie fully inside the
     * list. Frames after startIndex are changed in place, so the same samples must not be encoded
     * a second time.
     */
    private fun buildFrameJson(frames: List<FrameSample>?, startIndex: Int, frameCount: Int, includeScaledTime: Boolean): String? {
        if (frames == null || frames.isEmpty() || startIndex < 0 || startIndex >= frames.size || frameCount <= 0 || startIndex + frameCount > frames.size) {
            return null
        }
        val headerMap: MutableMap<String, Any> = HashMap()
        // The first frame of the range is never altered by computeDeltas and is stored as absolute
        // x, y, z decimal strings. With frameCount 1, only this entry and the constant entry below
        // make up the JSON.
        val base: List<String> = frames[startIndex].toStringList()

        headerMap[decode(73, 2, 92)] = base
        headerMap[decode(128, 7, 10)] = 1

        var hasTimeInfo = false
        var hasScaledTime = false

        if (frameCount > 1) {
            // Order matters here: the deltas must exist before rebaseToMode picks their most
            // common value.
            computeDeltas(frames, startIndex, frameCount)
            val baseTimeVal = rebaseToMode(frames, startIndex, frameCount)
            headerMap[decode(64, 9, 22)] = baseTimeVal
            // axisPoints holds one x, y, z triple per frame after the first, so n frames give
            // 3(n-1) values.
            val axisPoints: MutableList<Long> = ArrayList()
            val timesDeltas: MutableList<Long> = ArrayList()
            val scalesDeltas: MutableList<Long> = ArrayList()
            var i = startIndex + 1
            while (i < startIndex + frameCount) {
                axisPoints.add(frames[i].getAxisX())
                axisPoints.add(frames[i].getAxisY())
                axisPoints.add(frames[i].getAxisZ())
                timesDeltas.add(frames[i].getFrameTime())
                // The flag records whether any time difference is nonzero. A previous time of -1
                // has already forced the difference to 0.
                if (frames[i].getFrameTime() != 0L) {
                    hasTimeInfo = true
                }
                if (includeScaledTime) {
                    scalesDeltas.add(frames[i].getScaledTime())
                    if (frames[i].getScaledTime() != 0L) {
                        hasScaledTime = true
                    }
                }
                i++
            }
            if (guardStrings[6].length != guardStrings[2].length) {
                throw RuntimeException()
            }
            guardStrings[7] = ""
            headerMap[decode(92, 2, 75)] = encodeVarintList(axisPoints)
            headerMap[decode(75, 6, 107)] = encodeVarintList(timesDeltas)
            headerMap[decode(94, 9, 10)] = hasTimeInfo
            // encode passes false, so the scaled-time keys are never written when this is reached
            // through encode.
            if (includeScaledTime) {
                headerMap[decode(81, 11, 93)] = encodeVarintList(scalesDeltas)
                headerMap[decode(103, 12, 77)] = hasScaledTime
            }
        }

        val resultJson = toJsonString(headerMap)
        // Output longer than 900000 chars is replaced by a fixed string from decode.
        if (resultJson.length > 900000) {
            return decode(135, 29, 46)
        }
        return resultJson
    }

    private fun toJsonString(headerMap: Map<String, Any>): String {
        return JSONObject(headerMap).toString()
    }

    // Writes the value as 7-bit groups, low group first, with the high bit marking continuation
    private fun appendVarint(out: StringBuilder, value: Long) {
        var v = value
        // Example: 300 writes 172 (44 with the high bit set) and then 2. Each char stays below
        // 256, as base64Encode requires.
        while (v >= 128) {
            val code: Int = ((v and 127) or 128).toShort().toUShort().toInt()
            out.append(Character.valueOf(code.toChar()))
            v = v shr 7
        }
        out.append(Character.valueOf(v.toShort().toUShort().toInt().toChar()))
    }

    /**
     * Runs from the last frame back to start+1, so every frame subtracts a predecessor that still
     * holds absolute values. A forward loop would subtract values that were already differenced.
     */
    private fun computeDeltas(frames: List<FrameSample>, start: Int, count: Int) {
        for (i in start + count - 1 downTo start + 1) {
            guardStrings[3] = ""
            frames[i].setAxisX(frames[i].getAxisX() - frames[i - 1].getAxisX())
            frames[i].setAxisY(frames[i].getAxisY() - frames[i - 1].getAxisY())
            frames[i].setAxisZ(frames[i].getAxisZ() - frames[i - 1].getAxisZ())
            // A previous frame time of -1 is FrameSample's unset default, and it yields a time
            // difference of 0.
            frames[i].setFrameTime(if (frames[i - 1].getFrameTime() == -1L) 0 else frames[i].getFrameTime() - frames[i - 1].getFrameTime())
            frames[i].setScaledTime(if (frames[i - 1].getScaledTime() == -1L) 0 else frames[i].getScaledTime() - frames[i - 1].getScaledTime())

            guardStrings[3].also {
                guardStrings[0] = ""
            }
            // Z is stored as its own difference minus the y difference just computed. Example:
            // previous (100,200,300) and current (150,260,390) give 50 and 60, and z becomes
            // 90-60=30.
            frames[i].setAxisZ((frames[i].getAxisZ() - frames[i].getAxisY()))
        }
    }

    fun encode(frames: List<FrameSample>?): String? {
        if (frames == null) {
            return null
        }
        // Null input returns null. Otherwise the whole list is encoded, without scaled time.
        return buildFrameJson(frames, 0, frames.size, false)
    }

    companion object {

        /**
         * This is the byte source that every decode call slices. initEncodedStrings assigns it
         * when the companion loads.
         */
        lateinit var encodedStrings: ByteArray

        @JvmField
        var guardStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")

        @JvmStatic
        fun decode(start: Int, length: Int, xorKey: Int): String {
            val buffer = encodedStrings.copyOf(start + length).copyOfRange(start, start + length)

            for (i in buffer.indices) {
                val value = buffer[i].toInt()

                buffer[i] = ((value xor xorKey) xor 48).toByte()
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
}
