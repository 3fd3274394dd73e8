package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class DT implements tP {
    public static byte[] A01;
    public final _64 A00;

    static {
        A01();
    }

    public DT(_64 container) {
        this.A00 = container;
    }

    @Override
    public final void AGD(String url) {
        _64.A13(this.A00, false);
        if (_64.A0G(this.A00) != null) {
            _64.A0G(this.A00).setProgress(100);
            qc.A0P(_64.A0G(this.A00), 8);
        }
    }

    @Override
    public final void AGF(String url) {
        _64.A13(this.A00, true);
        if (_64.A0G(this.A00) != null) {
            qc.A0P(_64.A0G(this.A00), 0);
        }
        if (_64.A0F(this.A00) != null) {
            _64.A0F(this.A00).setUrl(url);
        }
        if (!_64.A0x(this.A00) && _64.A04(this.A00) > 1) {
            _64.A14(this.A00, true);
            _64.A0i(this.A00, A00(0, 19, 97));
        }
        _64.A05(this.A00);
    }

    @Override
    public final void AGg(int progress) {
        if (_64.A0v(this.A00) && _64.A0G(this.A00) != null) {
            _64.A0G(this.A00).setProgress(progress);
        }
    }

    @Override
    public final void AGj(String title) {
        if (_64.A0F(this.A00) != null) {
            _64.A0F(this.A00).setTitle(title);
        }
    }

    @Override
    public final void AGm() {
        ((Dm) this.A00).A0D.AEH(14);
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A01, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] - key - 6);
        }
        return new String(bytes);
    }

    public static void A01() {
        A01 = new byte[]{};
    }
}
