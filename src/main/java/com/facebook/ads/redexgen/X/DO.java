package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class DO implements va {
    public static byte[] A02;
    public final _64 A00;
    public final String A01;

    static {
        A01();
    }

    public DO(_64 container, String source) {
        this.A00 = container;
        this.A01 = source;
    }

    @Override
    public final void AEL() {
        _64.A0K(this.A00).A00(_64.A0M(this.A00));
    }

    @Override
    public final void AEM() {
        _64.A0K(this.A00).A01(_64.A0M(this.A00));
    }

    @Override
    public final void AFc() {
        _64.A18(this.A00, false);
        _64.A0J(this.A00, null);
        _64.A0M(this.A00).setBackgroundPlaybackEnabled(false);
        qc.A0P(_64.A0A(this.A00), 0);
        _64.A0j(this.A00, this.A01, true);
    }

    @Override
    public final void AG6() {
        _64.A13(this.A00, false);
        if (_64.A0G(this.A00) != null) {
            _64.A0G(this.A00).setProgress(100);
        }
        qc.A0P(_64.A0G(this.A00), 8);
    }

    @Override
    public final void AGF(String url) {
        _64.A13(this.A00, true);
        qc.A0P(_64.A0G(this.A00), 0);
        if (_64.A0F(this.A00) != null) {
            _64.A0F(this.A00).setUrl(url);
        }
        if (!_64.A0x(this.A00) && _64.A04(this.A00) > 1) {
            _64.A14(this.A00, true);
            _64.A0i(this.A00, A00(0, 19, 96));
        }
        _64.A05(this.A00);
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A02, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 55);
        }
        return new String(bytes);
    }

    public static void A01() {
        A02 = new byte[]{};
    }
}
