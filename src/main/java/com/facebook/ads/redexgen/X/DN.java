package com.facebook.ads.redexgen.X;

public final class DN extends oq {
    public final _64 A00;

    public DN(_64 container) {
        this.A00 = container;
    }

    @Override
    public final void A07() {
        qc.A0G(1000, _64.A0I(this.A00));
        this.A00.postDelayed(this, 2000L);
    }
}
