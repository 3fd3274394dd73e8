/*
 * Reports the on-screen rectangle of a view held only weakly, so tracking does not keep the view
 * alive. Once the view is collected, getContext returns null and no rectangles are produced.
 * Callers pass a list, which collectVisibleRects clears and then refills.
 */
package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

class ViewRectProvider(view: View, @JvmField val clock: Clock) : VisibleRectSource {

  @JvmField
  val viewRef = WeakReference<View>(view)

  @JvmField
  val visibleRects = mutableListOf<Rect>()

  @JvmField
  val tempRect = Rect()

  @JvmField
  val visibleBounds = Rect()

  override fun getContext(): Context? {
    return viewRef.get()?.context
  }

  /**
   * A rectangle is added only when the view exists, getGlobalVisibleRect succeeds and the
   * rectangle has area. If clock.size() is above zero, the method reads item 0 and throws
   * NullPointerException, so rectangles are delivered only while size is 0.
   */
  private fun collectVisibleRects(out: MutableList<Rect>) {
    out.clear()
    visibleRects.clear()
    val v = viewRef.get()
    if (v != null && v.getGlobalVisibleRect(tempRect) && !tempRect.isEmpty) {
      visibleRects.add(tempRect)
      if (0 < clock.size()) {
        clock.getItem(0)
        throw NullPointerException(decode(19, 11, 85))
      }
      guardStrings[2] = ""
      guardStrings[6] = ""
      // out receives tempRect itself, not a copy, so its bounds change on the next call.
      out.addAll(visibleRects)
    }
  }

  override fun getVisibleRects(out: MutableList<Rect>) {
    collectVisibleRects(out)
  }

  companion object {
    lateinit var encodedStrings: ByteArray

    @JvmField
    var guardStrings = Array(8) { "" }

    init {
      initEncryptedBytes()
    }

    @JvmStatic
    fun decode(start: Int, length: Int, key: Int): String {
      val bytes = encodedStrings.copyOfRange(start, start + length)
      for (i in bytes.indices) {
        bytes[i] = (bytes[i] - key - 64).toByte()
      }
      return String(bytes)
    }

    @JvmStatic
    fun initEncryptedBytes() {
      encodedStrings = byteArrayOf()
    }
  }

}
