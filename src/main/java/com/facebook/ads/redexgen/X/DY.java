package com.facebook.ads.redexgen.X;

public final class DY implements ph {
    public final _6B A00;

    public DY(_6B adController) {
        this.A00 = adController;
    }

    @Override
    public final void AET() {
        _6B.A09(this.A00).AEd(_6B.A02(this.A00));
        _6B.A09(this.A00).AE6();
    }

    @Override
    public final void AGc(float touchOffsetY) {
        float seekOffset = (_6B.A02(this.A00) - touchOffsetY) + (_6B.A0Z(this.A00) ? 0 : _6B.A0A(this.A00).getDuration());
        float scrollRange = _6B.A0Z(this.A00) ? _6B.A02(this.A00) : _6B.A03(this.A00);
        float seekRatio = seekOffset / scrollRange;
        _6B.A09(this.A00).ALy(seekRatio);
    }
}
