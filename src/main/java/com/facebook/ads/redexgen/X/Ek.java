package com.facebook.ads.redexgen.X;

public final class Ek implements r1 {
    public final Ej A00;

    public Ek(Ej ej) {
        this.A00 = ej;
    }

    @Override
    public final void ADh(r2 event) {
        Ej.A03(this.A00);
    }
}
