package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class DL implements tP {
    public static byte[] A01;
    public static String[] A02 = {"", "", "", "", "", "", "", ""};
    public final _5x A00;

    static {
        A01();
    }

    public DL(_5x owner) {
        this.A00 = owner;
    }

    @Override
    public final void AGD(String url) {
        _5x.A1T(this.A00, false);
        if (_5x.A0F(this.A00) != null) {
            _5x.A0F(this.A00).setProgress(100);
        }
        qc.A0P(_5x.A0F(this.A00), 8);
    }

    @Override
    public final void AGF(String url) {
        _5x.A1T(this.A00, true);
        qc.A0P(_5x.A0F(this.A00), 0);
        if (_5x.A0E(this.A00) != null) {
            _5x.A0E(this.A00).setUrl(url);
        }
        if (!_5x.A1M(this.A00) && _5x.A02(this.A00) > 1) {
            _5x.A1U(this.A00, true);
            _5x.A0y(this.A00, A00(0, 19, 43));
        }
        _5x.A03(this.A00);
    }

    @Override
    public final void AGg(int progress) {
        if (_5x.A1L(this.A00) && _5x.A0F(this.A00) != null) {
            _5x.A0F(this.A00).setProgress(progress);
        }
    }

    @Override
    public final void AGj(String title) {
        if (_5x.A0E(this.A00) != null) {
            _5x.A0E(this.A00).setTitle(title);
        }
    }

    @Override
    public final void AGm() {
        ((Dm) this.A00).A0D.AEH(14);
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(A01, start + length), start, start + length);
        int index = 0;
        while (true) {
            int size = bytes.length;
            String[] checks = A02;
            String first = checks[2];
            String second = checks[7];
            String[] updated = A02;
            updated[2] = "";
            updated[7] = "";
            if (index >= size) {
                return new String(bytes);
            }
            byte decoded = (byte) (bytes[index] - key - 58);
            if (A02[4].length() != 7) {
                bytes[index] = decoded;
                index++;
                continue;
            }
            String[] others = A02;
            others[0] = "";
            others[6] = "";
            bytes[index] = decoded;
            index++;
        }
    }

    public static void A01() {
        A01 = new byte[]{};
    }
}
