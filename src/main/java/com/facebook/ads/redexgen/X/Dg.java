package com.facebook.ads.redexgen.X;

public final class Dg implements th {
    public final _6J A00;

    public Dg(_6J adToolbarHost) {
        this.A00 = adToolbarHost;
    }

    @Override
    public final void AFA(tg status) {
        _6J.A06(this.A00).set(status.A00() != null);
        _6J.A0A(this.A00);
    }
}
