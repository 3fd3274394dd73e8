package com.facebook.ads.redexgen.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the carousel's items apart, with a margin at both ends of the row. */
class CarouselItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) LayoutConstants.SIDE_MARGIN else LayoutConstants.ITEM_SPACING / 2
        outRect.right = if (position == state.itemCount - 1) LayoutConstants.SIDE_MARGIN else LayoutConstants.ITEM_SPACING / 2
    }
}
