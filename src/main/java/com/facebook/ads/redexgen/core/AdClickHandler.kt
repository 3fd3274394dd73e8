package com.facebook.ads.redexgen.core

import android.view.View

class AdClickHandler(private val adConfig: AdRenderParams, private val host: CardAdView) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (CrashGuard.shouldSkip(this)) return
        try {
            val ad = adConfig.adInfo
            // Use the CTA flow when it is enabled and ad info is present, else go through the renderer
            if (host.adContext.getCtaConfig().isCtaEnabled() && ad != null) {
                host.openCta()
                host.setCTAInfo(ad.getCtaUrl(), adConfig.toParameterMap())
                host.ctaButton.setText(decode(0, 23, 36))
            } else {
                val clickUrl = adConfig.clickUrl
                if (!clickUrl.isNullOrEmpty()) {
                    adConfig.renderer.reset()
                    adConfig.renderer.setClickUrl(clickUrl, adConfig.toParameterMap())
                }
                adConfig.renderer.openLandingPage(decode(23, 11, 61))
            }
            host.adInfo.onClicked()
        } catch (e: Throwable) {
            CrashGuard.report(e, this)
        }
    }

    companion object {
        fun decode(offset: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOf(offset + length).copyOfRange(offset, offset + length)
            for (i in bytes.indices) bytes[i] = (bytes[i].toInt() xor key xor 0x1c).toByte()
            return String(bytes)
        }

        private val encodedStrings: ByteArray = initEncodedBytes()
        private fun initEncodedBytes(): ByteArray {
            val bytes = ByteArray(0)

            return bytes
        }
    }
}
