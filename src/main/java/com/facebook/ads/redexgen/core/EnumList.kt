/*
 * Exposes an array as a read-only list of fixed size, with each read going straight to the array.
 */
package com.facebook.ads.redexgen.core

class EnumList<E>(private val values: Array<E>) : AbstractList<E>(), EnumSetView<E> {
    override val size: Int get() = values.size
    override fun get(index: Int): E = values[index]
}
