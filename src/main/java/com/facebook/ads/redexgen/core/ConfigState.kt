/*
 * Holds a mutable enabled flag, and in its companion a shared byte table, a decoder that turns a
 * slice of that table into a String, and a shared default INSTANCE. Name validation accepts
 * whatever it is given.
 */
package com.facebook.ads.redexgen.core

import java.util.Arrays

class ConfigState {

    @JvmField
    var enabled = false

    fun isEnabled(): Boolean {
        return enabled
    }

    // Nothing is checked beyond the name being non-null.
    fun validateName(name: String) {
    }

    /**
     * Only the name is passed to validateName, and the args are accepted unchanged.
     */
    fun validateNameAndArgs(name: String, args: Array<String>) {
        validateName(name)
    }

    companion object {
        @JvmField
        var stringData: ByteArray = byteArrayOf()

        @JvmField
        var scratchStrings: Array<String> = Array(8) { "" }

        /**
         * This block runs after stringData's own initializer, so the value set by initStringData
         * is the one that stays.
         */
        init {
            initStringData()
        }

        @JvmField
        val stateCompanion: ConfigStateCompanion = ConfigStateCompanion()

        @JvmField
        var INSTANCE: ConfigState = ConfigState()

        @JvmStatic
        fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes: ByteArray = Arrays.copyOfRange(stringData, offset, offset + length)
            for (i in bytes.indices) {
                val shifted = bytes[i] - key
                // Consistency check on the scratch strings
                if (scratchStrings[0][11] != scratchStrings[6][11]) {
                    throw RuntimeException()
                }
                scratchStrings[7] = ""
                scratchStrings[5] = ""
                bytes[i] = (shifted - 21).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initStringData() {
            stringData = byteArrayOf()
        }
    }

}
