/*
 * Turns a click on a card's text into a handleClick call on the given AdInteractionHandler,
 * passing a string decoded from a byte table set when the companion initializes. Clicks stop once
 * CrashGuard has marked this listener. A throw during decoding or handling marks the listener and
 * does not reach the caller.
 */
package com.facebook.ads.redexgen.core

import android.view.View

class CardTextClickListener(val adHandler: AdInteractionHandler?) : View.OnClickListener {

    companion object {

        val guardStrings = arrayOf<String>(
                "lSBGV0KRRhhAHXO14Oeq", "virn7YiJ4qXUk6h2", "ZOOvTCYye1apYHGJTFPWFikvbRhfJSsY", "6hfctE0Zag31mxK5QRFpKawC3Tekf9Ca",
                "4tfRzWxWKIoAR6uYoUH9MSnQowcBDMob", "dKeDKE49emqnQ4LZs9melb0IV1QUNAj1", "cgplaZIOQiw4kluWRwCiVfcRbm0R4Od9", "7wipdldvlkBPaBSKhQUCW8O"
        )

        init {
            initEncodedStrings()
        }

        lateinit var encodedStrings: ByteArray

        fun initEncodedStrings() {
            encodedStrings = byteArrayOf(46, 55, 45, 44, 42, 59, 45, 60)
            // A guardStrings[0] length other than 20 throws and fails companion initialization, even
            // though encodedStrings is already set.
            if (guardStrings[0].length != 20) {
                throw RuntimeException()
            }
            // Entries 2 and 6 of guardStrings are replaced only once the length check has passed.
            guardStrings.set(2,
                    "hHwoQQ94wJmAW3wuKGHjx3iA97JNTkpe")
            guardStrings.set(6, "xzfwidmi03lBfkCNziR0tI48XZANGoKS")
        }

        fun decode(offset: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(offset, offset + length)
            for (index in bytes.indices) {
                // Subtracts key and then 75 from each byte; toByte keeps only the low eight bits
                // of the result.
                bytes[index] = (bytes[index] - key - 75).toByte()
            }
            return String(bytes)
        }
    }

    override fun onClick(view: View) {
        try {
            if (CrashGuard.isDisabled(this)) {
                return
            }
            try {
                // Decodes all eight bytes of the table with key 126; a null adHandler skips the
                // call.
                adHandler?.handleClick(decode(0, 8, 126))
            } catch (e: Throwable) {
                CrashGuard.reportError(e, this)
            }
        } catch (t: Throwable) {
            // Rethrows unchanged, so only throws from isDisabled escape onClick.
            throw t
        }
    }
}
