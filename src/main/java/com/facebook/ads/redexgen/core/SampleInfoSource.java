/*
 * Exposes a sample's address, metadata start and size as ints.
 */
package com.facebook.ads.redexgen.core;

public interface SampleInfoSource {
    int getAddress();

    int getMetaStart();

    int getSize();
}
