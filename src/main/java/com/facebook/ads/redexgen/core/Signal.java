/*
 * Trigger with no arguments and no result.
 */
package com.facebook.ads.redexgen.core;

public interface Signal {
    void fire();
}
