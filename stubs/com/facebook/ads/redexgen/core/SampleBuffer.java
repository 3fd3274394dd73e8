// Stand-in for the media library's metadata input buffer: one sample handed to a MetadataDecoder.
package com.facebook.ads.redexgen.core;

public class SampleBuffer {
}
