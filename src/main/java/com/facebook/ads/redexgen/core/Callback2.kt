package com.facebook.ads.redexgen.core

fun interface Callback2 {
    fun flushPending()
}
