/*
 * Handles a click on a card ad by choosing one of two flows. When the host's CTA config is enabled
 * and the params carry ad info, it opens the host's CTA view and hands over the ad's CTA URL with
 * the width and height map. Otherwise it gives the click URL to the params' interaction handler
 * and opens a landing page. Any throwable is passed to CrashGuard.report instead of escaping.
 */
package com.facebook.ads.redexgen.core

import android.view.View

class AdClickHandler(private val params: AdRenderParams, private val host: CardAdView) : View.OnClickListener {

    override fun onClick(v: View?) {
        // When CrashGuard.shouldSkip reports true for this handler, the click has no effect at
        // all.
        if (CrashGuard.shouldSkip(this)) return
        try {
            val ad = params.adInfo
            // Use the CTA flow when it is enabled and ad info is present, else go through the ctaButton
            if (host.adContext.getCtaConfig().isCtaEnabled() && ad != null) {
                host.openCta()
                host.setCTAInfo(ad.getCtaUrl(), params.toParameterMap())
                host.ctaButton.setText(decode(0, 23, 36))
            } else {
                val clickUrl = params.clickUrl
                // A null or empty click URL skips the reset, so the handler keeps whatever URL it
                // already held when openLandingPage runs.
                if (!clickUrl.isNullOrEmpty()) {
                    params.ctaButton.reset()
                    params.ctaButton.setClickUrl(clickUrl, params.toParameterMap())
                }
                params.ctaButton.openLandingPage(decode(23, 11, 61))
            }
            // Runs after either branch, so onClicked is reached only if no earlier call threw.
            host.adInfo.onClicked()
        } catch (e: Throwable) {
            CrashGuard.report(e, this)
        }
    }

    companion object {
        fun decode(offset: Int, length: Int, key: Int): String {
            // copyOf pads the table with zero bytes up to offset+length before slicing, so the
            // slice never runs past the end.
            val bytes = encodedStrings.copyOf(offset + length).copyOfRange(offset, offset + length)
            for (i in bytes.indices) bytes[i] = (bytes[i].toInt() xor key xor 0x1c).toByte()
            return String(bytes)
        }

        private val encodedStrings: ByteArray = initEncodedStrings()
        private fun initEncodedStrings(): ByteArray {
            val bytes = ByteArray(0)

            return bytes
        }
    }
}
