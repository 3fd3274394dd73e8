package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class DQ extends oq {
    public static byte[] A01;
    public final _64 A00;

    static {
        A01();
    }

    public DQ(_64 container) {
        this.A00 = container;
    }

    @Override
    public final void A07() {
        if (!_64.A0w(this.A00)) {
            _64.A0L(this.A00).AHb(A00(0, 24, 43));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A01, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] - key - 18);
        }
        return new String(bytes);
    }

    public static void A01() {
        A01 = new byte[]{};
    }
}
