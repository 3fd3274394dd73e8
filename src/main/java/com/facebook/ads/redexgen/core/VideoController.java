package com.facebook.ads.redexgen.core;

/** The controller of a video ad; its close is logged. */
public class VideoController {
    public final CloseCallback closeCallback = new CloseLogger(this);
}
