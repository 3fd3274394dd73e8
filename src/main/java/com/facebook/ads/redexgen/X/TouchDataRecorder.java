package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.TouchTracker;

/** A view's touch recorder (core/TouchTracker) under its obfuscated name. */
public class TouchDataRecorder extends TouchTracker {
    public void startRecording() {
        start();
    }
}
