// Stand-in for the media library's track fragment: the runs and per-sample sizes, times, keyframe and encryption data of one fragment.
package com.facebook.ads.redexgen.core;

public final class TrackFragment {
    public DefaultSampleValues defaultSampleValues;
    public EncryptionBox encryptionBox;
    public final ParsableByteArray sampleEncryptionData = new ParsableByteArray();
    public int sampleCount;
    public int[] runSampleCounts;
    public long[] offsets;
    public int[] sizes;
    public long[] times;
    public boolean[] keyframes;
    public boolean[] subsampleEncrypted;

    public long getSampleTime(int index) {
        return times[index];
    }

    public boolean isSubsampleEncrypted(int index) {
        return subsampleEncrypted != null && subsampleEncrypted[index];
    }

    public void reset() {
        sampleCount = 0;
        encryptionBox = null;
    }
}
