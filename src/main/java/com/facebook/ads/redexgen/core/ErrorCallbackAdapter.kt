/*
 * Adapts a plain function to ErrorListener, invoking it once per error reported.
 */
package com.facebook.ads.redexgen.core

class ErrorCallbackAdapter(val callback: () -> Unit) : ErrorListener {
    override fun onError() {
        callback.invoke()
    }
}
