package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdContext;
import com.facebook.ads.redexgen.core.AdEventHandler;
import com.facebook.ads.redexgen.core.EventLogger;

import java.util.Map;

/** The ad's event sender (core/AdEventHandler) under its obfuscated name. */
public class nG extends AdEventHandler {
    private final EventLogger A00;

    public nG(AdContext adContext) {
        super(adContext);
        this.A00 = adContext.getEventLogger();
    }

    /** A held click that was let go. */
    public void ABr(String clientToken, Map<String, String> params) {
        A00.record("click dropped " + clientToken + " " + params);
    }

    public void ACA(String clientToken, Map<String, String> params) {
        A00.record("click " + clientToken + " " + params);
    }

    public void ACb(String clientToken, Map<String, String> params) {
        A00.record("click data " + clientToken + " " + params);
    }
}
