/*
 * A callback that reports one insertion to the collection's onInserted listener, passing the
 * item's key, the stored index and the collection's item count at call time.
 */
package com.facebook.ads.redexgen.core

class ItemInserter(
    private val owner: ItemCollection,
    private val item: InsertItem,
    private val index: Int
) : Lambda(0), Callback<Unit> {
    private fun notifyInserted() {
        owner.onInserted.invoke(item.getKey(), index, owner.items.size)
    }

    override operator fun invoke() {
        notifyInserted()
    }
}
