// Stand-in for the media library's track sample table: per-sample offsets, sizes, flags and times of a track.
package com.facebook.ads.redexgen.core;

public final class TrackBundle {
    public final SampleBoxHolder trackHolder;
    public final long[] values;
    public final int[] sizes;
    public final int[] flags;
    public final long[] address;

    public TrackBundle(SampleBoxHolder trackHolder, long[] values, int[] sizes, int[] flags, long[] address) {
        this.trackHolder = trackHolder;
        this.values = values;
        this.sizes = sizes;
        this.flags = flags;
        this.address = address;
    }
}
