package com.facebook.ads.redexgen.X;

public final class _73 extends BF {
    public final _71 A00;

    private final void A00(_5V event) {
        _71 owner;
        // Skips the event when _71.A00 is null; otherwise forwards onPause to it.
        if (_71.A00(this.A00) != null) {
            owner = this.A00;
        } else {
            return;
        }
        _71.A00(owner).onPause();
    }

    @Override
    public final void A03(mO event) {
        A00((_5V) event);
    }

    public _73(_71 owner) {
        this.A00 = owner;
    }
}
