package com.facebook.ads.redexgen.X;

public final class Ei implements qj {
    public final u4 A00;

    public Ei(u4 owner) {
        this.A00 = owner;
    }

    @Override
    public final void AH5() {
        // When u4.A0B is false, AH5 does nothing.
        if (u4.A0B(this.A00)) {
            u4.A03(this.A00).performClick();
        }
    }

    @Override
    public final void AHG() {
        u4.A09(this.A00);
    }
}
