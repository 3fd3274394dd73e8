/*
 * Creates a new ConfigHolder on each call, with nothing cached or shared.
 */
package com.facebook.ads.redexgen.core;

public abstract class ConfigHolderFactory {
    public static ConfigHolder newConfigHolder() {
        return new ConfigHolder();
    }
}
