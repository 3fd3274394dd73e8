package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class DW extends oq {
    public static byte[] A01;
    public static String[] A02 = {"", "", "", "", "", "", "", ""};
    public final _6B A00;

    static {
        A01();
    }

    public DW(_6B adController) {
        this.A00 = adController;
    }

    @Override
    public final void A07() {
        if (!_6B.A0X(this.A00)) {
            _6B.A0T(this.A00, A00(0, 24, 4));
        }
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A01, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            int decoded = bytes[index] - key - 118;
            String[] checks = A02;
            checks[0] = "";
            checks[1] = "";
            bytes[index] = (byte) decoded;
        }
        return new String(bytes);
    }

    public static void A01() {
        A01 = new byte[]{};
    }
}
