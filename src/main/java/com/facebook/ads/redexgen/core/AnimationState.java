package com.facebook.ads.redexgen.core;

/** Whether an animated view ended shown or hidden. */
public enum AnimationState {
    SHOWN,
    HIDDEN
}
