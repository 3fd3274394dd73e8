package com.facebook.ads.redexgen.X;

public final class Dh extends oq {
    public final _6K A00;

    public Dh(_6K component) {
        this.A00 = component;
    }

    @Override
    public final void A07() {
        _6K.A01(this.A00).ABW(((Dm) this.A00).A08.A37(), ((Dm) this.A00).A08.A35());
    }
}
