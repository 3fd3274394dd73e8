/*
 * Contract for turning a sample buffer into a media Metadata object.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.androidx.media3.common.Metadata;

public interface MetadataDecoder {
    Metadata decode(SampleBuffer sampleBuffer);
}
