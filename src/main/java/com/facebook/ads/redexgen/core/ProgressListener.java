package com.facebook.ads.redexgen.core;

public interface ProgressListener {
    void onProgress(long position, long bufferedPosition, long duration);
}
