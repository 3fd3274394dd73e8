package com.facebook.ads.redexgen.core

/** Read-only list of enum constants. */
interface EnumSetView<E> : List<E>
