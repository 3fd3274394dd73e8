package com.facebook.ads.redexgen.core;

/** A failure to report, with the exception behind it. */
public final class ErrorReport {
    public final Throwable error;

    public ErrorReport(Throwable error) {
        this.error = error;
    }
}
