package com.facebook.ads.redexgen.X;

public final class Df implements ph {
    public static String[] A01 = {"", "", "", "", "", "", "", ""};
    public final _6J A00;

    public Df(_6J adToolbarHost) {
        this.A00 = adToolbarHost;
    }

    @Override
    public final void AET() {
        if (!_6J.A0E(this.A00) && !_6J.A0F(this.A00)) {
            if ((_6J.A03(this.A00) instanceof Ea) && _6J.A03(this.A00).A1i()) {
                _6J.A04(this.A00).AH4(true);
                _6J.A01(this.A00).setToolbarActionMode(1);
            } else {
                checkContent: {
                    if (_6J.A03(this.A00) instanceof E8) {
                        un content = _6J.A03(this.A00);
                        A01[7] = "";
                        if (!content.A1i()) {
                            break checkContent;
                        }
                        _6J host = this.A00;
                        A01[2] = "";
                        _6J.A04(host).AH4(true);
                        _6J.A01(this.A00).setToolbarActionMode(1);
                        _6J.A04(this.A00).AEd(_6J.A00(this.A00));
                        return;
                    }
                }
                _6J.A04(this.A00).AH4(false);
            }
            _6J.A04(this.A00).AEd(_6J.A00(this.A00));
            return;
        }
        _6J.A0B(this.A00);
        _6J.A04(this.A00).AEd(_6J.A00(this.A00));
    }

    @Override
    public final void AGc(float touchOffsetY) {
        _6J.A04(this.A00).AEz(_6J.A00(this.A00) - touchOffsetY);
        if (_6J.A05(this.A00) != null) {
            _6J.A05(this.A00).A09((int) (_6J.A00(this.A00) - touchOffsetY));
        }
    }
}
