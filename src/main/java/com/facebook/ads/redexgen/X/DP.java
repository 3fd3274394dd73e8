package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class DP extends oq {
    public static byte[] A02;
    public final _64 A00;
    public final _5U A01;

    static {
        A01();
    }

    public DP(_64 container, _5U playbackPosition) {
        this.A00 = container;
        this.A01 = playbackPosition;
    }

    @Override
    public final void A07() {
        if (_64.A0M(this.A00).getState() == bs.A02 && _64.A0M(this.A00).getCurrentPositionInMillis() == this.A01.A00()) {
            _64.A0L(this.A00).AHb(A00(0, 22, 18));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A02, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 82);
        }
        return new String(bytes);
    }

    public static void A01() {
        A02 = new byte[]{};
    }
}
