/*
 * A callback interface whose one method takes no arguments and returns nothing.
 */
package com.facebook.ads.redexgen.core

interface OnCompletedListener {
    fun onCompleted()
}
