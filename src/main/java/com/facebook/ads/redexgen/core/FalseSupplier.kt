/*
 * A singleton zero-argument callback whose invoke returns false on every call.
 */
package com.facebook.ads.redexgen.core

object FalseSupplier : Lambda(0), Callback<Boolean> {
    private fun alwaysFalse(): Boolean {
        return false
    }

    override fun invoke(): Boolean {
        return alwaysFalse()
    }
}
