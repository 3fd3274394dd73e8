/*
 * Sizes the list by the carousel's item count and fills each fixed-width FrameLayout holder with a
 * card the carousel builds for that position.
 */
package com.facebook.ads.redexgen.core

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** The row of cards of an [AdCarousel], one per item. */
class CarouselCardAdapter(private val carousel: AdCarousel) : BasePagerAdapter() {
    override val count get() = carousel.items.items.size

    override fun createItem(parent: ViewGroup, type: Int) =
        BaseViewHolder(FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(LayoutConstants.CARD_WIDTH, RecyclerView.LayoutParams.WRAP_CONTENT) })

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        val frame = holder.itemView as FrameLayout
        // Holders are reused, so the previous card is removed before the new one is added.
        frame.removeAllViews()
        frame.addView(carousel.buildCard(position))
    }
}
