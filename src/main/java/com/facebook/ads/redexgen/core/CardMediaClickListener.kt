/*
 * Turns a click on a card's media into a handleClick call on the given AdInteractionHandler,
 * passing a string decoded from a byte table that the companion sets up when it initializes. Once
 * CrashGuard has marked this listener, clicks are skipped. A throw from decode or handleClick
 * marks the listener rather than leaving onClick.
 */
package com.facebook.ads.redexgen.core

import android.view.View

class CardMediaClickListener(val adHandler: AdInteractionHandler?) : View.OnClickListener {

    companion object {

        val guardStrings = arrayOf<String>(
                "zuBXHW69HMsgqPkvw822efdqIzipI38Z", "nYdvLYfpD29HQYL7zEpWwXf8IT7vu0fJ", "kbAJV2oEH8wTAGmdzesmligVJmWrG6rY", "", "Lz0WQdNHmEkGKqDRaWMt4EzB5Z5VAIm7", "XnAXt8",
                "Cdgs2qwyfuiL45Fb99MleVqfyozS1BQu", "31C1ogJFA1t40Kq3YH41fL7WYJx5kQRd"
        )

        init {
            initEncodedStrings()
        }

        lateinit var encodedStrings: ByteArray

        /**
         * Called from the companion's init, so it runs once before any decode; it also replaces
         * entries 0 and 2 of guardStrings.
         */
        fun initEncodedStrings() {
            // Equal last characters in guardStrings[6] and guardStrings[4] throw here, which fails companion
            // initialization and so any use of this class.
            if (guardStrings[6].get(31) == guardStrings[4].get(31)) {
                throw RuntimeException()
            }
            guardStrings.set(0, "aEQGJDm1Hrq1SSVJKIONBLtECkP34d8K")
            guardStrings.set(2,
                    "jeRBFdLPHjNhicccNA79bad4rW6OoDm2")
            encodedStrings = byteArrayOf(14, 5, 15, 8, 10, 25, 15, 24)
        }

        fun decode(offset: Int, length: Int, key: Int): String {
            // copyOfRange throws if offset plus length goes past the eight-byte table; onClick's
            // call with 0 and 8 takes the whole table.
            val bytes = encodedStrings.copyOfRange(offset, offset + length)
            for (index in bytes.indices) {
                // Each byte is xored with key and then with 8.
                bytes[index] = (bytes[index].toInt() xor key xor 8).toByte()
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
                // A null adHandler makes the click do nothing and leaves CrashGuard unmarked.
                adHandler?.handleClick(decode(0, 8, 99))
            } catch (e: Throwable) {
                CrashGuard.reportError(e, this)
            }
        } catch (t: Throwable) {
            // Rethrows unchanged, so a throw from isDisabled itself leaves onClick without marking
            // the listener.
            throw t
        }
    }
}
