/*
 * Forwards a string result to BridgeHelper.handleResult, together with the ad context and the
 * request string captured at construction.
 */
package com.facebook.ads.redexgen.core;

public final class AdContextStringCallback implements StringCallback {
    public final AdContext adContext;
    public final String request;
    public AdContextStringCallback(final AdContext adContext,
                                   final String request) {
        this.adContext = adContext;
        this.request = request;
    }

    @Override
    public final void onString(final String result) {
        BridgeHelper.handleResult(this.adContext, result, this.request);
    }
}
