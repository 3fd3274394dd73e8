package com.facebook.ads.redexgen.core

/** The carousel's items; each insert is told to [onInserted] with the item's key, index and the new size. */
class ItemCollection(val onInserted: (String, Int, Int) -> Unit) {
    val items = ArrayList<AdRenderParams>()

    fun insert(index: Int, item: AdRenderParams) {
        items.add(index, item)
        ItemInserter(this, item, index).invoke()
    }
}
