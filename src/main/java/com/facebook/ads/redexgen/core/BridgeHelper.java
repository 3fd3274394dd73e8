package com.facebook.ads.redexgen.core;

public final class BridgeHelper {
    private BridgeHelper() {
    }

    /** Records a string that came back for a request, under the request's name. */
    public static void handleResult(AdContext adContext, String result, String request) {
        adContext.getEventLogger().record("result " + request + " " + result);
    }
}
