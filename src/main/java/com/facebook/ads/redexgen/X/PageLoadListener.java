package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.PageListener;

/** Hears a page loading (core/PageListener) under the obfuscated names. */
public interface PageLoadListener extends PageListener {
    /** The page has finished loading. */
    void onPageLoaded(String url);

    /** A page has started loading. */
    void onPageStarted(String url);

    void onPageProgress(int progress);

    void onPageTitle(String title);

    /** The page's renderer is gone. */
    void onRendererGone();

    @Override
    default void onUrlChanged(String url) {
        onPageStarted(url);
    }

    @Override
    default void onUrlLoaded(String url) {
        onPageLoaded(url);
    }

    @Override
    default void onProgress(int percent) {
        onPageProgress(percent);
    }

    @Override
    default void onTitleChanged(String title) {
        onPageTitle(title);
    }

    @Override
    default void onFinished() {
        onRendererGone();
    }
}
