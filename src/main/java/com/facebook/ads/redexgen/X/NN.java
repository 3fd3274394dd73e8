package com.facebook.ads.redexgen.X;

/**
 * Creates the sources that media requests are opened on.
 */
public class NN {
    public T8 A5r() {
        return new T8();
    }
}
