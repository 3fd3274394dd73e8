package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.ErrorReport;

/** Logs an HTML ad's bridge errors to the context's error logger. */
public final class BridgeErrorLogger {
    private final AdContext adContext;

    public BridgeErrorLogger(AdContext adContext) {
        this.adContext = adContext;
    }

    public void logError(int code, String message) {
        adContext.getErrorLogger().logError("ad_bridge", code, new ErrorReport(message));
    }
}
