/*
 * An immutable value that pairs a timestamp and a name with an optional string value. equals
 * requires all three fields to match, and hashCode combines them in the same order, so two keys
 * that are equal also hash the same. toString prints the fields between labels decoded from the
 * built-in 60-byte table.
 */
package com.facebook.ads.redexgen.core

/**
 * The fields are private and exposed through explicit getters, so Kotlin callers write
 * getTimestamp() rather than using property syntax.
 */
class TimedKey(
    private val timestamp: Long,
    private val name: String,
    private val value: String?
) {
    fun getTimestamp() = timestamp
    fun getName() = name
    fun getValue() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimedKey) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // Two null values compare as equal.
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = NumberUtils.hashLong(timestamp)
        // The run block updates hash and also returns it, so term1 is hashLong(timestamp)*31 +
        // name.hashCode(). For example, if hashLong gives 1 and the name's hash is 2, term1 is 33,
        // and a null value makes the result 33*31 = 1023.
        val term1: Int = run {
            hash = hash * 31 + name.hashCode()
            hash
        }
        val term2 = value?.hashCode() ?: 0
        return term1 * 31 + term2
    }

    /**
     * Each decode call takes a slice of the table by offset and length, here positions 29–48, 0–13
     * and 14–28. A null value is printed as the text "null".
     */
    override fun toString(): String = decode(29, 20, 14) + timestamp + decode(0, 14, 43) + name + decode(
        14,
        15,
        78
    ) + value + ""

    companion object {
        private fun decode(offset: Int, length: Int, key: Int): String {
            // copyOfRange throws IndexOutOfBoundsException if offset+length exceeds the 60 bytes.
            val bytes = encodedStrings.copyOfRange(offset, offset + length)
            for (i in bytes.indices) {
                // XORs each byte with the key and the fixed mask 0x68; applying the same XOR again
                // restores the stored byte.
                bytes[i] = (bytes[i].toInt() xor key xor 0x68).toByte()
            }
            return String(bytes)
        }

        private val encodedStrings: ByteArray = initEncodedStrings()
        private fun initEncodedStrings(): ByteArray {
            // The post-incremented index fills the 60 bytes in order. The offsets in toString
            // depend on these exact positions, so inserting or removing a byte shifts every label
            // after it.
            val bytes = ByteArray(60)
            var i = 0

            bytes[i++] = 111
            bytes[i++] = 99
            bytes[i++] = 38
            bytes[i++] = 49
            bytes[i++] = 49
            bytes[i++] = 44
            bytes[i++] = 49
            bytes[i++] = 7
            bytes[i++] = 44
            bytes[i++] = 46
            bytes[i++] = 34
            bytes[i++] = 42
            bytes[i++] = 45
            bytes[i++] = 126
            bytes[i++] = 10
            bytes[i++] = 6
            bytes[i++] = 67
            bytes[i++] = 84
            bytes[i++] = 84
            bytes[i++] = 73
            bytes[i++] = 84
            bytes[i++] = 107
            bytes[i++] = 67
            bytes[i++] = 85
            bytes[i++] = 85
            bytes[i++] = 71
            bytes[i++] = 65
            bytes[i++] = 67
            bytes[i++] = 27
            bytes[i++] = 35
            bytes[i++] = 20
            bytes[i++] = 20
            bytes[i++] = 9
            bytes[i++] = 20
            bytes[i++] = 34
            bytes[i++] = 7
            bytes[i++] = 18
            bytes[i++] = 7
            bytes[i++] = 78
            bytes[i++] = 3
            bytes[i++] = 20
            bytes[i++] = 20
            bytes[i++] = 9
            bytes[i++] = 20
            bytes[i++] = 37
            bytes[i++] = 9
            bytes[i++] = 2
            bytes[i++] = 3
            bytes[i++] = 91
            bytes[i++] = 125
            bytes[i++] = 106
            bytes[i++] = 106
            bytes[i++] = 119
            bytes[i++] = 106
            bytes[i++] = 92
            bytes[i++] = 119
            bytes[i++] = 117
            bytes[i++] = 121
            bytes[i++] = 113
            bytes[i++] = 118
            return bytes
        }
    }
}
