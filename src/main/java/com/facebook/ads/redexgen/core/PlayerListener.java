/*
 * Receives player errors with a message and exception, and changes of the active flag and state.
 */
package com.facebook.ads.redexgen.core;

public interface PlayerListener {
    void onError(String message, Exception exception);

    void onStateChanged(boolean active, int state);
}
