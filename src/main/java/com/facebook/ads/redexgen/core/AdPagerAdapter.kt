/*
 * Serves one thumbnail holder per entry in requests and passes each bind a flag for whether that
 * entry is the selected position. The base class's create, bind and destroy calls cast to
 * AdViewHolder and go to private helpers, which build holders through the shared view selector and
 * release them after the base destroy. setSelectedPosition stores the new index and asks the base
 * class to redraw both the old and new positions, so the highlight moves. The companion turns
 * byte-table slices into strings by XOR with a key and 4, but throws while entries 3 and 5 of
 * decoyStrings differ in length.
 */
package com.facebook.ads.redexgen.core

import android.util.SparseBooleanArray
import android.view.ViewGroup

/** Binds [AdRenderParams] thumbnails to [AdViewHolder]s and tracks the selected position. */
class AdPagerAdapter(
    val config: AdContext,
    val requests: List<AdRenderParams>,
    val pageIndex: Int,
    val httpClient: AdEventHandler,
    val cache: TouchRecorder,
    val url: String,
    val imageLoader: ViewabilityWatcher,
    val tracker: StateStore?,
    val urlParamsCallback: ((Map<String, String>) -> Unit)?,
    val loadedPositions: SparseBooleanArray,
    val cacheEnabled: Boolean,
    val selectionCallback: (Int) -> Unit

) : BasePagerAdapter() {

    /**
     * Starts at 0, so the first entry is drawn as selected until setSelectedPosition is called.
     */
    private var selectedPosition = 0

    override val count: Int
        get() = requests.size

    private fun createHolder(parent: ViewGroup, type: Int): AdViewHolder {
        return AdViewHolder(
            ThumbnailViewSelector.instance.createView(config, pageIndex),
            config, loadedPositions, imageLoader, httpClient,
            cache, url, tracker, urlParamsCallback, cacheEnabled)
    }

    private fun recycleHolder(holder: AdViewHolder) {
	// The base destroy runs first, then release cancels the holder's watcher so nothing keeps
	// loading for a view that has left the pager.
	super.destroyItem(holder)
	holder.release()
    }

    private fun bindHolder(holder: AdViewHolder, position: Int) {
	// The IndexNotifier built from this holder and adapter becomes the click callback that bind
	// wraps and sets on the image view.
	holder.bind(requests[position], position == selectedPosition,  IndexNotifier(holder, this))
    }

    override fun createItem(parent: ViewGroup, type: Int): BaseViewHolder {
	return createHolder(parent, type)
    }

    override fun destroyItem(`object`: BaseViewHolder) {
	recycleHolder(`object` as AdViewHolder)
    }

    override fun bindItem(holder: BaseViewHolder, position: Int) {
	bindHolder(holder as AdViewHolder, position)
    }

    /** Updates the current position that is selected. */
    fun setSelectedPosition(position: Int) {
        val previousIndex = selectedPosition
        selectedPosition = position
        // A negative or unchanged previous index is not redrawn separately; moving from 1 to 3
        // notifies 1 then 3, while reselecting 2 notifies 2 only once.
        if (previousIndex >= 0 && previousIndex != position) {
            this.notifyPositionChanged(previousIndex)
        }
        this.notifyPositionChanged(position)
        // Resetting entries 3 and 5 to equal empty strings keeps the length check in decodeString
        // from throwing.
        decoyStrings[3] = ""
        decoyStrings[5] = ""
    }

    companion object {
        @JvmField
        var encodedStrings : ByteArray = initEncodedStrings()

        @JvmField
        var decoyStrings : Array<String> = arrayOf("", "", "", "", "", "", "", "")

        @JvmStatic
        fun decodeString(offset : Int, length : Int, key : Int) : String {
            val arr = encodedStrings.copyOfRange(offset, offset + length)
            for (i in arr.indices) {
                arr[i] = (arr[i].toInt() xor key xor 4).toByte()
                if (decoyStrings[3].length != decoyStrings[5].length) {
                    throw RuntimeException()
                } else {
                    decoyStrings[4] = ""
                    decoyStrings[1] = ""
                }
            }
            return String(arr)
        }

        @JvmStatic
        fun initEncodedStrings(): ByteArray {
            val encoded = ByteArray(0)
            return encoded
        }
    }
}
