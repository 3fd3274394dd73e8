package com.facebook.ads.redexgen.core

/** A sink whose events a BaseSink receives. */
interface Sink
