package com.facebook.ads.redexgen.X;

public final class Di implements ph {
    public final _6K A00;

    public Di(_6K component) {
        this.A00 = component;
    }

    @Override
    public final void AET() {
    }

    @Override
    public final void AGc(float touchOffsetY) {
        float offset = _6K.A00(this.A00) - touchOffsetY;
        _6K.A02(this.A00).AEz(offset);
    }
}
