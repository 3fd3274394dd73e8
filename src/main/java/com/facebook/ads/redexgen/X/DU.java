package com.facebook.ads.redexgen.X;

public final class DU implements u7 {
    public final _64 A00;

    public DU(_64 container) {
        this.A00 = container;
    }

    @Override
    public final void AEZ() {
        _64.A0D(this.A00).A04(nN.A0J, null);
        if (_64.A0B(this.A00) instanceof _7u) {
            _64.A0h(this.A00, ((_7u) _64.A0B(this.A00)).A0O().toString());
            _64.A0k(this.A00, true);
        }
    }
}
