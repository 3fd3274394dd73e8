package com.facebook.ads.internal.protocol;

/** The kinds of error an ad reports, each with its code and default message. */
public enum AdErrorType {
    NETWORK_ERROR(1000, "Network error"),
    NO_FILL(1001, "No fill"),
    NATIVE_AD_IS_NOT_LOADED(2002, "Native ad is not loaded");

    private final int errorCode;
    private final String defaultErrorMessage;

    AdErrorType(int errorCode, String defaultErrorMessage) {
        this.errorCode = errorCode;
        this.defaultErrorMessage = defaultErrorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDefaultErrorMessage() {
        return defaultErrorMessage;
    }
}
