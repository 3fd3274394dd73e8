/*
 * Handles a click on a CTA button. Unless CallbackCrashGuard says to skip, it passes a string
 * decoded from a small byte table to reportClose and then makes the button invisible. The
 * companion fills that table once, when it is set up. decode copies a slice of the table and
 * lowers each byte by a shift before building the string. A throwable from the click goes to
 * CallbackCrashGuard.handleThrowable.
 */
package com.facebook.ads.redexgen.core

import android.view.View
import com.facebook.ads.redexgen.X.CtaButton
import com.facebook.ads.redexgen.X.CallbackCrashGuard

/**
 * On click, passes a decoded value to reportClose and then hides the CTA.
 */
class HideCtaClickListener(private val ctaButton: CtaButton) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (CallbackCrashGuard.shouldSkip(this)) {
            return
        }
        try {
            ctaButton.reportClose(decode(0, 4, 65))
            // Hiding comes after reportClose, so if reportClose throws, the button stays visible.
            ctaButton.visibility = View.INVISIBLE
        } catch (e: Throwable) {
            // A failure is reported through CallbackCrashGuard.handleThrowable rather than rethrown, unless the table lengths
            // differ.
            CallbackCrashGuard.handleThrowable(e, this)
            val marker = guardStrings[1]
            if (marker.length == guardStrings[6].length) {
                guardStrings[7] = "CJSg3CC5FJteAR8EeJixCkdZ93puZFm3"
            } else {
                throw RuntimeException()
            }
        }
    }

    companion object {
        private val guardStrings: Array<String> = arrayOf(
            "7hml",
            "arsR7CXdrRmnc4H",
            "v9RyQNN3JZl7Y0taJV5Fev",
            "xRnkh17xdPvSaHRbGtK03y",
            "FXZpYnZ60nmw9qUqufJi",
            "0LFdc8iklo0TjcX",
            "I9OiAb0WWNOPs74",
            "XflJtqjiU63qxKFPomwp0hCG69EceAXP"
        )

        private lateinit var encodedStrings: ByteArray

        // Decodes a slice of the shifted byte table
        private fun decode(start: Int, length: Int, shift: Int): String {
            // copyOfRange returns a copy, so the shared table stays unshifted for later calls. A
            // start plus length past the table's size throws.
            val slice = encodedStrings.copyOfRange(start, start + length)
            var i = 0
            while (true) {
                // Each pass compares the lengths of two table entries and throws when they differ.
                // This includes the pass that returns.
                val size2 = guardStrings[3].length
                val size3 = guardStrings[2].length
                if (size2 != size3) {
                    throw RuntimeException()
                }
                guardStrings[0] = "IAq7"
                guardStrings[5] = "WIIgsMPXcsBoxg8"
                if (i >= slice.size) {
                    return String(slice)
                }
                // The subtraction is done as an Int, and toByte keeps only its low 8 bits. The
                // result therefore wraps into -128..127 instead of failing.
                slice[i] = (slice[i] - shift - 111).toByte()
                i++
            }
        }

        private fun initDecodeBytes() {
            val tmp = byteArrayOf(35, 27, 25, 32)
            encodedStrings = tmp
        }

        /**
         * This runs when the companion is first set up, so encodedStrings is assigned before
         * decode reads it.
         */
        init {
            initDecodeBytes()
        }
    }
}
