/*
 * A callback that reads the holder's current index and passes it to the adapter's selection
 * callback, skipping the call when the index is -1.
 */
package com.facebook.ads.redexgen.core

class IndexNotifier(private val cursor: AdViewHolder, private val owner: AdPagerAdapter) : Lambda(0), Callback<Unit> {
    private fun dispatchIndex() {
        val i = cursor.getIndex()
        if (i != -1) {
            owner.selectionCallback.invoke(i)
        }
    }

    override fun invoke() {
        dispatchIndex()
    }
}
