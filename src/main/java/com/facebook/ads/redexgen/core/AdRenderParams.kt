/*
 * Carries the size, title, interaction handler, optional carousel info, listener and click URL for
 * one rendered item. The title serves as both the item's key and its image URL. toParameterMap
 * turns width and height into a string map that click handling sends along with CTA and click
 * URLs.
 */
package com.facebook.ads.redexgen.core

class AdRenderParams(
    val width: Int,
    val height: Int,
    val title: String,
    val ctaButton: AdInteractionHandler,
    val adInfo: CarouselAdInfo?,
    val listener: ItemSelectionListener?,
    val clickUrl: String?
) : InsertItem {
    var deepLinkHandler: DeepLinkHandler? = null
    var deepLinkPayload: String? = null

    override fun getKey() = title

    fun getImageUrl() = title

    fun getClickHandler() = ctaButton

    fun getClickExtras() = toParameterMap()

    fun toParameterMap(): Map<String, String> {
        // A new HashMap is built on each call, so a caller can change the result without affecting
        // later calls.
        val map = HashMap<String, String>()

        val width = width.toString()
        // Values are decimal strings; for example, a width of 320 is stored as "320".
        map.put(decodeString(7, 7, 28), width)

        val height = height.toString()
        map.put(decodeString(0, 7, 26), height)

        return map
    }

    companion object {
        private fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes = encodedBytes.copyOf(offset + length).copyOfRange(offset, offset + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key xor 0x7c).toByte()
            }
            return String(bytes)
        }

        private val encodedBytes: ByteArray = initEncodedBytes()
        private fun initEncodedBytes(): ByteArray {
            val bytes = ByteArray(0)

            return bytes
        }
    }
}
