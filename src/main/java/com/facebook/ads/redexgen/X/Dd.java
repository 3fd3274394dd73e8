package com.facebook.ads.redexgen.X;

public final class Dd implements ph {
    public final _6J A00;

    public Dd(_6J adToolbarHost) {
        this.A00 = adToolbarHost;
    }

    @Override
    public final void AET() {
        if (_6J.A03(this.A00).A1i() && ((_6J.A03(this.A00) instanceof E8) || (_6J.A03(this.A00) instanceof Ea))) {
            _6J.A04(this.A00).AH4(true);
            _6J.A01(this.A00).setToolbarActionMode(1);
        } else {
            _6J.A04(this.A00).AH4(false);
        }
    }

    @Override
    public final void AGc(float touchOffsetY) {
    }
}
