/*
 * Holds a replaceable resolver, defaulting to VisibilityResolver, and forwards every resolve call
 * to it unchanged. getInstance returns a single shared instance, created when the companion is
 * initialized. The companion also keeps a byte table and a decode routine that turns a slice of
 * that table into a String.
 */
package com.facebook.ads.redexgen.core

class ModelStore {
    /**
     * Reassigning this changes the result of every later resolve on this instance, and through the
     * shared instance for all callers.
     */
    var resolver: ModelResolver = VisibilityResolver()

    fun resolve(bindingClass: Class<*>, state: ViewModelState<*, *>, checker: ViewabilityChecker): Int {
        return resolver.resolve(bindingClass, state, checker)
    }

    companion object {
        private var decodeKeys: ByteArray = byteArrayOf()
        private var decodedStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")

        init {
            initDecodeTable()
        }

        @JvmStatic
        fun getInstance(): ModelStore {
            return INSTANCE
        }

        @JvmStatic
        fun decode(stringIndex: Int, offset: Int, seed: Int): String {
            // Each byte in the slice has seed plus 103 subtracted with byte wraparound;
            // stringIndex + offset must not exceed the table length.
            return String(decodeKeys.copyOfRange(stringIndex, stringIndex + offset).map {
                (it - seed - 103).toByte()
            }.toByteArray())
        }

        @JvmStatic
        fun initDecodeTable() {
            val decodeBytes = byteArrayOf(
                2, 4, 21, 10, 16, 15, -28, 13, 2, 20, 20, -32,
                -45, -49, -31, -38, -39, -45, -40, -34, -82, -53, -34,
                -53, 58, 45, 41, 59, 52, 51, 45, 50, 56, 23, 50, 37, 52,
                55, 44, 51, 56,
            )
            decodedStrings.let {
                it[0] = ""
                it[2] = ""
            }
            decodeKeys = decodeBytes
        }
        /**
         * This initializer runs after the init block, so the shared instance exists before
         * getInstance can be called from outside.
         */
        private val INSTANCE: ModelStore = ModelStore()

    }
}
