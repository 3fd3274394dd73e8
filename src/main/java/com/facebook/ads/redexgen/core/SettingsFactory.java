/*
 * Returns a new AdSettings on each call, with nothing cached or shared.
 */
package com.facebook.ads.redexgen.core;

public abstract class SettingsFactory {
    public static AdSettings newSettings() {
        return new AdSettings();
    }
}
