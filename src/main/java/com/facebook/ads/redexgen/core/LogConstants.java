package com.facebook.ads.redexgen.core;

/** The codes the library logs its errors under. */
public final class LogConstants {
    public static final int ERROR_CODE = 2001;

    private LogConstants() {
    }
}
