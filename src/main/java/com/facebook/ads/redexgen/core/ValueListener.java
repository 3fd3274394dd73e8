/*
 * Callback whose single method receives a new untyped value with a long time argument.
 */
package com.facebook.ads.redexgen.core;

public interface ValueListener {
    void onValueChanged(Object value, long time);
}
