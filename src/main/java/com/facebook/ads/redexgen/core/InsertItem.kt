package com.facebook.ads.redexgen.core

/** An item that can be inserted into an [ItemCollection], known by its key. */
interface InsertItem {
    fun getKey(): String
}
