package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class DV extends oq {
    public static byte[] A02;
    public final _6B A00;
    public final _5U A01;

    static {
        A01();
    }

    public DV(_6B adController, _5U playbackPosition) {
        this.A00 = adController;
        this.A01 = playbackPosition;
    }

    @Override
    public final void A07() {
        if (_6B.A0A(this.A00).getState() == bs.A02 && _6B.A0A(this.A00).getCurrentPositionInMillis() == this.A01.A00()) {
            _6B.A0T(this.A00, A00(0, 22, 124));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A02, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 102);
        }
        return new String(bytes);
    }

    public static void A01() {
        A02 = new byte[]{};
    }
}
