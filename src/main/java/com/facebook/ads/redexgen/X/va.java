package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.CustomTabCallback;

/** Hears a custom tab (core/CustomTabCallback) under the obfuscated names. */
public interface va extends CustomTabCallback {
    void AEL();

    void AEM();

    void AFc();

    void AG6();

    void AGF(String url);

    @Override
    default void onOpened() {
        AEL();
    }

    @Override
    default void onClosed() {
        AEM();
    }

    @Override
    default void onFailed() {
        AFc();
    }

    @Override
    default void onDismissed() {
        AG6();
    }

    @Override
    default void onUrlLoaded(String url) {
        AGF(url);
    }
}
