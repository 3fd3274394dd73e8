package com.facebook.ads.redexgen.X;

/** The video played to its end; its handling is moved to the main thread (_6y). */
public final class BK extends mO {
}
