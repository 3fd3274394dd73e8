package com.facebook.ads.redexgen.core;

/** An error report made from a throwable. */
public class ErrorInfo extends ErrorReport {
    public ErrorInfo(Throwable error) {
        super(error);
    }
}
