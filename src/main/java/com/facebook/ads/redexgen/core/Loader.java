package com.facebook.ads.redexgen.core;

/** A load a LoaderFactory makes. */
public interface Loader {
}
