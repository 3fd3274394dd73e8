package com.facebook.ads.redexgen.X;

public final class _72 extends BL {
    public final _71 A00;

    private final void A00(_5X event) {
        _71 owner;
        // Does nothing when _71.A00 gives null; otherwise calls AER on that value.
        if (_71.A00(this.A00) != null) {
            owner = this.A00;
        } else {
            return;
        }
        _71.A00(owner).AER();
    }

    @Override
    public final void A03(mO event) {
        A00((_5X) event);
    }

    public _72(_71 owner) {
        this.A00 = owner;
    }
}
