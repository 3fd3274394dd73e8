/*
 * Passes each view click on to the optional handler, with a label built from the byte table,
 * unless CrashGuard.isDisabled returns true for this listener.
 */
package com.facebook.ads.redexgen.core

import android.view.View

class PrimaryClickListener(val adHandler: AdInteractionHandler?) : View.OnClickListener {

    companion object {

        init {
            // Fills the lateinit table before decode can read it, which would otherwise throw.
            initEncodedStrings()
        }

        lateinit var encodedStrings: ByteArray

        fun initEncodedStrings() {
            encodedStrings = byteArrayOf(-27, -18, -28, -29, -31, -14, -28, -13)
        }

        fun decode(offset: Int, length: Int, key: Int): String {
            // Works on a copy, so the table stays unchanged; offset plus length must stay within
            // its eight bytes.
            val bytes = encodedStrings.copyOfRange(offset, offset + length)
            for (index in bytes.indices) {
                bytes[index] = (bytes[index] - key - 72).toByte()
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
                // A null handler makes the click do nothing, and handler errors go to
                // CrashGuard.reportError instead of propagating.
                adHandler?.handleClick(decode(0, 8, 56))
            } catch (e: Throwable) {
                CrashGuard.reportError(e, this)
            }
        } catch (t: Throwable) {
            throw t
        }
    }
}
