package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.ErrorReport;

/** Logs an HTML ad's bridge errors to the context's error logger. */
public final class vy {
    private final AdContext A00;

    public vy(AdContext adContext) {
        this.A00 = adContext;
    }

    public void A04(int code, String message) {
        A00.getErrorLogger().logError("ad_bridge", code, new ErrorReport(message));
    }
}
