// Stand-in for the media library's track sample table: per-sample offsets, sizes, flags and times of a track.
package com.facebook.ads.redexgen.core;

public final class TrackSampleTable {
    public final SampleBoxHolder trackHolder;
    public final long[] offsets;
    public final int[] sizes;
    public final int[] flags;
    public final long[] timestamps;

    public TrackSampleTable(SampleBoxHolder trackHolder, long[] offsets, int[] sizes, int[] flags, long[] timestamps) {
        this.trackHolder = trackHolder;
        this.offsets = offsets;
        this.sizes = sizes;
        this.flags = flags;
        this.timestamps = timestamps;
    }
}
