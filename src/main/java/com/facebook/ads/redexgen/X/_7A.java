package com.facebook.ads.redexgen.X;

public final class _7A extends HG {
    public final HA A00;

    @Override
    public final boolean AAQ() {
        return Ab.A09();
    }

    @Override
    public final void ADG() {
        // super.A00 is the superclass field, not the HA kept in this.A00.
        m4.A06(jn.A09(super.A00));
    }

    @Override
    public final void ADj() {
        m4.A07(jn.A09(super.A00));
    }

    @Override
    public final void AEE(Hb hb) {
        gJ.A01(hb);
    }

    public _7A(HA ha, lA a) {
        super(a);
        this.A00 = ha;
    }
}
