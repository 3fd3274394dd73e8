/*
 * Supplies a double value each time it is asked.
 */
package com.facebook.ads.redexgen.core;

public interface DoubleProvider {
    double getAsDouble();
}
