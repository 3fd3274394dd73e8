package com.facebook.ads.redexgen.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one item view of an [AdRecyclerView]. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** The item's position in the adapter, -1 when it has none. */
    fun getIndex(): Int = bindingAdapterPosition
}
