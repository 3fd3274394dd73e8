package com.facebook.ads.redexgen.X;

public final class DX implements ph {
    public final _6B A00;

    public DX(_6B adController) {
        this.A00 = adController;
    }

    @Override
    public final void AET() {
        _6B.A05(this.A00).setToolbarActionMode(8);
    }

    @Override
    public final void AGc(float touchOffsetY) {
    }
}
