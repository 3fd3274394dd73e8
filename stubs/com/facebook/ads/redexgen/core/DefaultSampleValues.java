// Stand-in for the media library's default sample values of a track: which sample description applies.
package com.facebook.ads.redexgen.core;

public final class DefaultSampleValues {
    public final int sampleDescriptionIndex;

    public DefaultSampleValues(int sampleDescriptionIndex) {
        this.sampleDescriptionIndex = sampleDescriptionIndex;
    }
}
