/*
 * Notifies a listener with the single event that something is ready.
 */
package com.facebook.ads.redexgen.core;

public interface ReadyCallback {
    void onReady();
}
