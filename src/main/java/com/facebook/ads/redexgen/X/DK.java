package com.facebook.ads.redexgen.X;

public final class DK implements tT {
    public final _5x A00;

    public DK(_5x owner) {
        this.A00 = owner;
    }

    @Override
    public final void AEP() {
        _5x.A10(this.A00, false);
    }

    @Override
    public final void AG5() {
        if (mv.A14(_5x.A0B(this.A00))) {
            _5x.A0q(this.A00);
        }
    }
}
