/*
 * Lays two views side by side in a horizontal LinearLayout, with the first taking three quarters
 * of the width and the second one quarter. Construction goes through the shared SplitBarFactory,
 * whose create methods build the bars and then call this constructor.
 */
package com.facebook.ads.redexgen.core

import android.view.View
import android.widget.LinearLayout

class SplitBarContainer(
    context: AdContext, leftBar: View, rightBar: View) : LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        // A view that already has a parent cannot be added to another, so both views are removed
        // from any old parent first.
        factory.detachFromParent(leftBar)
        factory.detachFromParent(rightBar)
        addView(
            leftBar,
            LayoutParams(0, LayoutParams.MATCH_PARENT, 75f).apply {
                rightMargin = barMargin
            })
        addView(rightBar, LayoutParams(0, LayoutParams.MATCH_PARENT, 25f))
    }

    companion object {
        val factory = SplitBarFactory()
        private val barMargin = LayoutConstants.BAR_SPACING
        val halfAlphaWhite = ColorHelper.withAlpha(-1, 128)
        val faintWhite = ColorHelper.withAlpha(-1, 17)

        @JvmStatic
        fun create(
            context: AdContext,
            overlay: CountdownOverlay,
            duration: Int): SplitBarContainer =
            factory.createFull(context, overlay, duration)

        @JvmStatic
        fun createCustom(
            context: AdContext,
            overlay: CountdownOverlay,
            color: Int,
            gravity: Int,
            height: Int): SplitBarContainer =
            factory.createCustom(context, overlay, color, gravity, height)

        private var encodedBytes = byteArrayOf()

        init {
            initEncodedBytes()
        }

        private fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes = encodedBytes.copyOfRange(offset, offset + length)
            bytes.forEachIndexed { idx, byte ->
                bytes[idx] = (byte - key - 65).toByte()
            }
            return String(bytes)
        }
        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
        }
    }
}
