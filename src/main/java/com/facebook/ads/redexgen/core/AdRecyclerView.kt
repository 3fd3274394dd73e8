package com.facebook.ads.redexgen.core

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** The library's scrolling list of ad items: a RecyclerView. */
open class AdRecyclerView(context: Context) : RecyclerView(context)
