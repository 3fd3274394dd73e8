package com.facebook.ads.redexgen.core

/** The ThrowableCompat that InterfaceLoader creates: adds suppressed exceptions through Throwable itself. */
class ThrowableCompatImpl : ThrowableCompat() {
    override fun addSuppressed(throwable: Throwable, suppressed: Throwable) = throwable.addSuppressed(suppressed)
}
