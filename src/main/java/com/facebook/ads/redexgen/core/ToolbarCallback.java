package com.facebook.ads.redexgen.core;

/** Hears a toolbar: its action, and for a page's toolbar the page shown and resumed. */
public interface ToolbarCallback {
    default void onToolbarAction(ToolbarView toolbar) {
    }

    default void onAdReady() {
    }

    default void onResume() {
    }
}
