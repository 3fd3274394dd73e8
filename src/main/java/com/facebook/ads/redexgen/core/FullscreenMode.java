package com.facebook.ads.redexgen.core;

/** Whether a full-screen ad hides the system bars. */
public enum FullscreenMode {
    WINDOWED,
    FULLSCREEN
}
