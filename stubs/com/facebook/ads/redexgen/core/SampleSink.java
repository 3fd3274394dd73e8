// Stand-in for the media library's track output: takes a track's format, sample data and sample metadata.
package com.facebook.ads.redexgen.core;

public interface SampleSink {
    void setFormat(MediaFormat format);

    void writeData(ParsableByteArray data, int length);

    void writeDataWithFlags(ParsableByteArray data, int length, int flags);

    void commitSample(long time, int flags, int size, int offset, EncryptionBox encryption);
}
