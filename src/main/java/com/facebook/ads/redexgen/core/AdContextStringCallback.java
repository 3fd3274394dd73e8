package com.facebook.ads.redexgen.core;

public final class AdContextStringCallback implements StringCallback {
    public final AdContext adContext;
    public final String extra;
    public AdContextStringCallback(final AdContext adContext,
                                   final String str) {
        this.adContext = adContext;
        this.extra = str;
    }

    @Override
    public final void onString(final String str) {
        BridgeHelper.handleResult(this.adContext, str, this.extra);
    }
}
