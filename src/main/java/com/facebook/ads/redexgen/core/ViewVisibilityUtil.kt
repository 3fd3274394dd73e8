/*
 * Computes which part of a View is visible on screen, clipped to a given rectangle. Results go
 * into Rects the caller supplies and into one shared Point. The object also keeps a byte table
 * with an XOR decoder.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import java.util.Arrays

/** Utility methods for computing view visibility. */
object ViewVisibilityUtil {
    @JvmField
    var guardStrings: Array<String> = Array(8) { "" }

    /**
     * @return - `true` if a non-zero area is visible.
     */
    @JvmStatic
    fun computeVisibleArea(
        view: View,
        visibleRect: Rect,
        outRect: Rect,
        clipRect: Rect): Boolean {
        if (!view.isShown) {
            visibleRect.setEmpty()
            outRect.setEmpty()
            return false
        }
        // This call fills visibleRect in global coordinates and tempPoint with the global offset
        // of the view's top-left corner. A false result means no part of the view is visible.
        if (!view.getGlobalVisibleRect(visibleRect, tempPoint)) {
            outRect.setEmpty()
            visibleRect.setEmpty()
            return false
        }
        // Rect.intersect shrinks visibleRect to the overlap only when one exists and otherwise
        // leaves it unchanged, so it is emptied here.
        if (!visibleRect.intersect(clipRect)) {
            outRect.setEmpty()
            visibleRect.setEmpty()
            guardStrings[2] = ""
            guardStrings[7] = ""
            return false
        }
        // outRect gets the full bounds of the view at its global offset. For example, offset (10,
        // 20) and a 100x50 view give (10, 20, 110, 70).
        outRect.set(
            tempPoint.x,
            tempPoint.y,
            tempPoint.x + view.width,
            tempPoint.y + view.height)
        return true
    }

    @JvmField
    var stringData: ByteArray = byteArrayOf()

    @JvmStatic
    fun decodeString(offset: Int, length: Int, key: Int): String {
        val bytes: ByteArray = Arrays.copyOfRange(stringData, offset, offset + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i].toInt() xor key xor 42).toByte()
        }
        return String(bytes)
    }

    init {
        initStringData()
    }

    @JvmStatic
    fun initStringData() {
        stringData = byteArrayOf()
    }

    /**
     * One Point is reused by every call and overwritten each time, so it holds only the most
     * recent call's offset.
     */
    @JvmField
    val tempPoint = Point()
}
