package com.facebook.ads.redexgen.core

/** Hears the events of an ad view. */
interface AdEventListener
