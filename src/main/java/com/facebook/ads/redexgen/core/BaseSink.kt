package com.facebook.ads.redexgen.core

/** Receives the events of a sink: writes of segments, flush, close, sync and named events. */
abstract class BaseSink {
    abstract fun onWrite(segment: Segment, i: Int)

    abstract fun onFlush(sink: Sink, i: Int)

    abstract fun onClose(sink: Sink, i: Int)

    abstract fun onSync(sink: Sink, i: Int)

    abstract fun onEvent(flag: Boolean, str: String, sink: Sink, i: Int)
}
