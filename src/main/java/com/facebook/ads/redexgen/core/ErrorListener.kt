/*
 * A callback with no arguments that reports that an error happened.
 */
package com.facebook.ads.redexgen.core

interface ErrorListener {
    fun onError()
}
