/*
 * Declares the callbacks a bridge delivers to its listener. They cover navigation, generic events
 * with a type and data, page load and error, show and hide, closability, visibility and fullscreen
 * changes, titles, readiness, finishing and closing.
 */
package com.facebook.ads.redexgen.core;

public interface BridgeEventListener extends BridgeCallback {
    void onNavigate(String url);

    void onEvent(String type, String data);

    void onPageLoaded();

    void onError();

    void onShow();

    void onHide();

    void setClosable(boolean closable);

    void onReady();

    void setVisible(boolean visible);

    void setFullscreen(boolean fullscreen);

    void onTitle(String title);

    void onFinish();

    void close();
}
