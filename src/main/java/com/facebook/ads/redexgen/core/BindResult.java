package com.facebook.ads.redexgen.core;

/** The outcome of a bind to the remote service: 0 bound, 1 not validated, 2 not bound, 3 service not installed. */
public final class BindResult {
    public final int connectionStatus;
    public final boolean fallback;

    public BindResult(int connectionStatus, boolean fallback) {
        this.connectionStatus = connectionStatus;
        this.fallback = fallback;
    }
}
