package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.PageListener;

/** Hears a page loading (core/PageListener) under the obfuscated names. */
public interface tP extends PageListener {
    /** The page has finished loading. */
    void AGD(String url);

    /** A page has started loading. */
    void AGF(String url);

    void AGg(int progress);

    void AGj(String title);

    /** The page's renderer is gone. */
    void AGm();

    @Override
    default void onUrlChanged(String url) {
        AGF(url);
    }

    @Override
    default void onUrlLoaded(String url) {
        AGD(url);
    }

    @Override
    default void onProgress(int percent) {
        AGg(percent);
    }

    @Override
    default void onTitleChanged(String title) {
        AGj(title);
    }

    @Override
    default void onFinished() {
        AGm();
    }
}
