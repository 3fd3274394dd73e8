/*
 * Builds SplitBarContainer instances from CountdownOverlay bars and detaches views before they are
 * re-parented. createFull puts a new progress bar left of the given overlay; createCustom puts the
 * given overlay left of a new bar.
 */
package com.facebook.ads.redexgen.core

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

class SplitBarFactory {
    fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun createFull(holder: AdContext, overlay: CountdownOverlay, duration: Int): SplitBarContainer {
        val progressView = CountdownOverlay(holder, duration).apply {
            setColors(BarStyle.PROGRESS_COLOR, SplitBarContainer.faintWhite, true)
            ViewUtils.prepareView(this)
            // Progress is set to the full duration passed in.
            setProgress(duration)
        }
        return SplitBarContainer(holder, progressView, overlay).also {
            ViewUtils.prepareView(it)
        }
    }

    fun createCustom(
        holder: AdContext,
        overlay: CountdownOverlay,
        color: Int,
        gravity: Int,
        height: Int
    ): SplitBarContainer {
        val leftBar = CountdownOverlay(holder, overlay.getCustomDuration()).apply {
            setColors(color, gravity, true)
            setPadding(0, 0, 0, 0)
            ViewUtils.prepareView(this)
        }
        // The given overlay goes first and so gets the 75 percent share; the new bar gets 25
        // percent.
        return SplitBarContainer(holder, overlay, leftBar).apply {
            ViewUtils.tagView(1109, this)
            // RelativeLayout params with full width and the requested height replace the
            // container's own.
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
        }
    }

    companion object {
        private var encodedBytes = byteArrayOf()

        init {
            initEncodedBytes()
        }

        private fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes = encodedBytes.copyOfRange(offset, offset + length)
            bytes.forEachIndexed { idx, byte ->
                bytes[idx] = (byte.toInt() xor key xor 60).toByte()
            }
            return String(bytes)
        }
        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
        }
    }
}
