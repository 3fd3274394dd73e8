package com.facebook.ads.redexgen.core

/** A function object of no arguments that returns an [R]. */
interface Callback<out R> : () -> R {
    fun get(): R = invoke()
}
