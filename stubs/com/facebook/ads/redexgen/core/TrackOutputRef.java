// Stand-in for the media library's default sample values of a track: which sample description applies.
package com.facebook.ads.redexgen.core;

public final class TrackOutputRef {
    public final int sampleDescriptionIndex;

    public TrackOutputRef(int sampleDescriptionIndex) {
        this.sampleDescriptionIndex = sampleDescriptionIndex;
    }
}
