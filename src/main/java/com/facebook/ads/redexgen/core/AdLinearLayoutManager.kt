package com.facebook.ads.redexgen.core

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Lays the list's items out in a row (orientation 0) or a column. */
open class AdLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    fun findFirstVisiblePosition() = findFirstVisibleItemPosition()
    fun firstVisiblePosition() = findFirstVisiblePosition()
}
