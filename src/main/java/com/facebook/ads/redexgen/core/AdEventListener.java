package com.facebook.ads.redexgen.core;

/** Hears an ad's page: shown, opened in a custom tab and closed again, and asked to close. */
public interface AdEventListener {
    void onShown();

    void handleOpened();

    void handleClosed();

    void onCloseRequested();
}
