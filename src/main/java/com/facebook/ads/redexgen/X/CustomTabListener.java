/*
 * Routes each of the five core CustomTabCallback callbacks, through default methods, to a
 * tab-named method of this interface. An implementer writes only the tab-named methods, and the
 * loaded URL is passed on unchanged.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.CustomTabCallback;

/** Hears a custom tab (core/CustomTabCallback) under the obfuscated names. */
public interface CustomTabListener extends CustomTabCallback {
    void onTabOpened();

    void onTabClosed();

    void onTabFailed();

    void onTabDismissed();

    void onTabUrlLoaded(String url);

    @Override
    default void onOpened() {
        onTabOpened();
    }

    @Override
    default void onClosed() {
        onTabClosed();
    }

    @Override
    default void onFailed() {
        onTabFailed();
    }

    @Override
    default void onDismissed() {
        onTabDismissed();
    }

    @Override
    default void onUrlLoaded(String url) {
        onTabUrlLoaded(url);
    }
}
