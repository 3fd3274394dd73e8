/*
 * Returns one cached ViewIdentity per View. The identity is stored in the view's tag when
 * ViewIdentity.isTagSupported is true, and in ViewIdentity's shared map otherwise. The first call
 * for a view creates and stores the identity, and later calls return that same object. The file
 * also keeps a byte table with an XOR decoder guarded by checks on scratch strings.
 */
package com.facebook.ads.redexgen.core

import android.view.View
import java.util.Arrays

object ViewHelperFactory {
    @JvmStatic
    fun getHelper(view: View): ViewIdentity {
        return if (isSupported()) {
            getTaggedHelper(view)
        } else {
            getMappedHelper(view)
        }
    }

    private fun getTaggedHelper(view: View): ViewIdentity {
        // A tag under this key that is not a ViewIdentity gives null from as?, so it is
        // overwritten by a fresh identity.
        return view.getTag(2130706433) as? ViewIdentity
            ?: ViewIdentity(view).also { view.setTag(2130706433, it) }
    }

    private fun getMappedHelper(view: View): ViewIdentity {
        val map = ViewIdentity.getMappedViews()
        return map[view] ?: ViewIdentity(view).also { map[view] = it }
    }

    fun isSupported(): Boolean {
        return ViewIdentity.isTagSupported()
    }

    @JvmField
    var stringData: ByteArray = byteArrayOf()

    @JvmField
    var scratchStrings: Array<String> = Array(8) { "" }

    @JvmStatic
    fun decodeString(offset: Int, length: Int, key: Int): String {
        val bytes: ByteArray = Arrays.copyOfRange(stringData, offset, offset + length)
        var i = 0
        // The scratch check runs before the bounds test, so it runs size plus one times, and once
        // even for an empty slice.
        while (true) {
            val size = bytes.size
            // Consistency check on the scratch strings
            if (scratchStrings[1].length == scratchStrings[7].length) {
                throw RuntimeException()
            }
            scratchStrings[1] = ""
            scratchStrings[7] = ""
            if (i >= size) {
                break
            }
            bytes[i] = (bytes[i].toInt() xor key xor 31).toByte()
            i++
        }
        return String(bytes)
    }

    /**
     * This block runs after scratchStrings is initialized, because object properties and init
     * blocks run in declaration order.
     */
    init {
        initStringData()
    }

    @JvmStatic
    fun initStringData() {
        val byteArray = byteArrayOf()
        // Consistency check on the scratch strings
        if (scratchStrings[5][10] != 'G') {
            throw RuntimeException()
        }
        scratchStrings[5] = ""
        stringData = byteArray
    }

}
