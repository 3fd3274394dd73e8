package com.facebook.ads.redexgen.core;

/** Hears that an ad's files are ready. */
public interface FilesReadyListener {
    void onReady();
}
