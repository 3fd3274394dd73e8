/*
 * Maps RecyclerView's adapter callbacks onto abstract hooks, so subclasses supply count,
 * createItem and bindItem, and may override destroyItem, which runs from onViewRecycled when a
 * holder is recycled.
 */
package com.facebook.ads.redexgen.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An [AdRecyclerView] adapter in the library's terms: items are created, bound and destroyed. */
abstract class BasePagerAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    abstract val count: Int

    abstract fun createItem(parent: ViewGroup, type: Int): BaseViewHolder

    abstract fun bindItem(holder: BaseViewHolder, position: Int)

    open fun destroyItem(`object`: BaseViewHolder) {}

    /**
     * RecyclerView then runs bindItem again for that position.
     */
    fun notifyPositionChanged(position: Int) = notifyItemChanged(position)

    override fun getItemCount() = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createItem(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = bindItem(holder, position)

    override fun onViewRecycled(holder: BaseViewHolder) = destroyItem(holder)
}
