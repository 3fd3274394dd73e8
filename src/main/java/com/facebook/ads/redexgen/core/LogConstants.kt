package com.facebook.ads.redexgen.core

/** The error codes of the library's logs: the [ErrorCodes]. */
typealias LogConstants = ErrorCodes
