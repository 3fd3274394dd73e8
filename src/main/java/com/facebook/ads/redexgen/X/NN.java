package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.StreamSource;

/**
 * Creates the sources that media requests are opened on.
 */
public class NN implements StreamSource {
    public T8 A5r() {
        return new T8();
    }
}
