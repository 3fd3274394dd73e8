/*
 * Implements ModelResolver with a resolve that returns 0 for every input, and decodes slices of a
 * byte table assigned by the companion init.
 */
package com.facebook.ads.redexgen.core

class VisibilityResolver : ModelResolver {

  override fun resolve(type: Class<*>, state: ViewModelState<*, *>, identity: ViewabilityChecker): Int {
    return 0
  }

  companion object {
    lateinit var encryptedBytes: ByteArray

    @JvmField
    var scratchStrings = Array(8) { "" }

    init {
      initEncryptedBytes()
    }

    @JvmStatic
    fun decodeString(start: Int, length: Int, key: Int): String {
      // For each byte, after XOR with the key and 0x6f, index 16 of scratchStrings[2] and
      // scratchStrings[4] must match, or a RuntimeException is thrown; slots 3 and 1 are then
      // cleared. A length of zero skips this check entirely.
      val bytes = encryptedBytes.copyOfRange(start, start + length)
      for (i in bytes.indices) {
        bytes[i] = (bytes[i].toInt() xor key xor 0x6f).toByte()
        // Integrity check on the scratch table
        if (scratchStrings[2][16] != scratchStrings[4][16]) throw RuntimeException()
        scratchStrings[3] = ""
        scratchStrings[1] = ""
      }
      return String(bytes)
    }

    @JvmStatic
    fun initEncryptedBytes() {
      encryptedBytes = byteArrayOf()
    }
  }
}
