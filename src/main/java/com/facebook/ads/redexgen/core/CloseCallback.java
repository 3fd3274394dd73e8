package com.facebook.ads.redexgen.core;

/** Hears that an ad's view is closed. */
public interface CloseCallback {
    void onClose();
}
