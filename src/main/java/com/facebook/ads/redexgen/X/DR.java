package com.facebook.ads.redexgen.X;

public final class DR implements ph {
    public final _64 A00;

    public DR(_64 container) {
        this.A00 = container;
    }

    @Override
    public final void AET() {
        if (this.A00.A1x()) {
            _64.A0E(this.A00).setToolbarActionMode(8);
        }
    }

    @Override
    public final void AGc(float touchOffsetY) {
    }
}
