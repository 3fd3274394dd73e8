/*
 * Immutable pairing of a TrackGroup with a start and end time, stored without checking their
 * order.
 */
package com.facebook.ads.redexgen.core;

public final class TimeRange {
    public final long endTime;
    public final long startTime;
    public final TrackGroup trackGroup;

    public TimeRange(TrackGroup trackGroup, long startTime, long endTime) {
        this.trackGroup = trackGroup;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
