package com.facebook.ads.redexgen.core

/** A written piece of a sink, as reported to BaseSink.onWrite. */
interface Segment
