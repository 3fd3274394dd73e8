package com.facebook.ads.redexgen.X;

public final class DS implements tT {
    public final _64 A00;

    public DS(_64 container) {
        this.A00 = container;
    }

    @Override
    public final void AEP() {
        _64.A0k(this.A00, false);
    }

    @Override
    public final void AG5() {
        if (mv.A14(_64.A0C(this.A00))) {
            _64.A0e(this.A00);
        }
    }
}
