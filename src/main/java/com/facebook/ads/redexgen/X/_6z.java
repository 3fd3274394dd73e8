package com.facebook.ads.redexgen.X;

public final class _6z extends BL {
    public final _6x A00;

    private final void A00(_5X event) {
        // A0f is called with dw.A03 and 30 only when mv.A1T accepts the owner's A08.
        if (mv.A1T(this.A00.A08)) {
            _6x.A02(this.A00).A0f(dw.A03, 30);
        }
    }

    @Override
    public final void A03(mO event) {
        A00((_5X) event);
    }

    public _6z(_6x owner) {
        this.A00 = owner;
    }
}
