package com.facebook.ads.redexgen.core;

public final class ErrorCodes {
    public static final int IMAGE_LOAD_FAILED = 3001;
    public static final int RENDER_FAILED = 3002;
    public static final int URL_OPEN_FAILED = 3003;

    private ErrorCodes() {
    }
}
