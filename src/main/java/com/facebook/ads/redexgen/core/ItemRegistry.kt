/*
 * Keeps items added since the last commit in a set, and committed items in a map keyed by tag. add
 * stages an item and drops any committed item with its tag. commit rebuilds the map from the
 * staged items and empties the set.
 */
package com.facebook.ads.redexgen.core

internal class ItemRegistry {

    private val itemsByKey = HashMap<String, ViewModelState<*, *>>()
    private val pendingItems = HashSet<ViewModelState<*, *>>()

    fun getPendingItems(): Collection<ViewModelState<*, *>> {
        return pendingItems
    }

    fun getItems(): Collection<ViewModelState<*, *>> {
        return itemsByKey.values
    }

    fun commit() {
        itemsByKey.clear()
        // Pending items become the committed ones; for equal tags the last one iterated wins.
        if (!BuildConfig.DEBUG || pendingItems.isNotEmpty()) {
            pendingItems.forEach { item ->
                itemsByKey[item.tag] = item
            }
        }
        pendingItems.clear()
    }

    /**
     * When the same item is already pending, this returns false and the map is left as it is.
     */
    fun add(item: ViewModelState<*, *>): Boolean {
        if (pendingItems.add(item)) {
            itemsByKey.remove(item.tag)
            return true
        }

        return false
    }

    /**
     * A conflict is another pending instance with the same tag that is not INACTIVE. The identity
     * check keeps an item from conflicting with itself.
     */
    fun hasConflict(item: ViewModelState<*, *>): Boolean {
        return pendingItems.any {
            it !== item &&
                    it.tag == item.tag &&
                    it.phase != EntryState.INACTIVE
        }
    }
}
