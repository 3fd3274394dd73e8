package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.StreamSource;

/**
 * Creates the sources that media requests are opened on.
 */
public class MediaSourceFactory implements StreamSource {
    public MediaSource createSource() {
        return new MediaSource();
    }
}
