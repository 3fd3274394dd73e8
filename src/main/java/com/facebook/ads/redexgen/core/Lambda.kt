package com.facebook.ads.redexgen.core

/** Base of the library's function objects, with their arity. */
abstract class Lambda(val arity: Int)
