/*
 * Callbacks for a playback pipeline: format changes, parsed samples that may throw
 * ParserException, seek completion, start and stop.
 */
package com.facebook.ads.redexgen.core;

public interface PlaybackEvents {
    void onFormatChanged(MediaFormat format, DecodeInfo info);

    void onSampleReady(ParsableByteArray sample) throws ParserException;

    void onSeekComplete(long time, int flags);

    void onStarted();

    void onStopped();
}
