package com.facebook.ads.redexgen.core

/** Turns a value into another, e.g. into the text that stands for it. */
fun interface Transformer<T, R> {
    fun transform(value: T): R
}
