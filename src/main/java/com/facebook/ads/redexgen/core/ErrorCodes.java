package com.facebook.ads.redexgen.core;

public final class ErrorCodes {
    public static final int IMAGE_LOAD_FAILED = 3001;
    public static final int RENDER_FAILED = 3002;
    public static final int SEND_FAILED = 3003;
    public static final int URI_PARSE_SECURITY_ERROR = 3004;
    public static final int CTA_URL_PARSE_ERROR = 3005;
    public static final int URL_OPEN_FAILED = 3006;
    /** The code a logged error of a closed video is filed under. */
    public static final int VIDEO_CLOSE_ERROR = 3007;

    private ErrorCodes() {
    }
}
