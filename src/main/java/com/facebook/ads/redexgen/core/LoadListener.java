package com.facebook.ads.redexgen.core;

/** Hears how a Loader's load ends. */
public interface LoadListener {
}
