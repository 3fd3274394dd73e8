/*
 * Holds three viewability switches as a value type whose equality and hash cover all three flags.
 * toString defers to FrameBase rather than listing the fields.
 */
package com.facebook.ads.redexgen.core

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate

@DataClassGenerate
data class ViewabilityFlags(
  @JvmField val requireVisible: Boolean = false,
  @JvmField val allowPartial: Boolean = false,
  @JvmField val fireOnce: Boolean = false
) : FrameBase() {

  /**
   * Besides comparing the flags, a call clears slots 0 and 4 of scratchStrings.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ViewabilityFlags) return false

      if (requireVisible != other.requireVisible) return false
      val partial = allowPartial
      scratchStrings[0] = ""
      scratchStrings[4] = ""
      if (partial != other.allowPartial) return false
      if (fireOnce != other.fireOnce) return false

      return true
    }

  /**
   * With Boolean hashes of 1231 for true and 1237 for false, the flags (true, false, true) give
   * 1231, then 31·1231+1237=39398, then 31·39398+1231=1222569.
   */
  override fun hashCode(): Int {
      var result = requireVisible.hashCode()
      result = 31 * result + allowPartial.hashCode()
      result = 31 * result + fireOnce.hashCode()
      return result
    }

  override fun toString(): String {
      return super.toString()
    }

  companion object {
    @JvmField
    var scratchStrings = Array(8) { "" }
  }

}
