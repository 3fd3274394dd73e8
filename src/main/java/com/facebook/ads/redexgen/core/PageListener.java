package com.facebook.ads.redexgen.core;

/** Hears a page loading: its URL, progress, title, end of loading and close. */
public interface PageListener {
    void onUrlChanged(String url);

    void onUrlLoaded(String url);

    void onProgress(int percent);

    void onTitleChanged(String title);

    void onFinished();
}
