package com.facebook.ads.redexgen.X;

public final class De implements ph {
    public final _6J A00;

    public De(_6J adToolbarHost) {
        this.A00 = adToolbarHost;
    }

    @Override
    public final void AET() {
        _6J.A01(this.A00).setToolbarActionMode(8);
    }

    @Override
    public final void AGc(float touchOffsetY) {
    }
}
