package com.facebook.ads.redexgen.core;

/** A holder of configuration that ConfigHolderFactory makes. */
public final class ConfigHolder {
}
