package com.facebook.ads.redexgen.X;

/** The names of core/TypedKey's keys. Their table isn't had: as over an empty table, each is a fixed string of its length. */
public final class KeyNames {
    public static String decode(int offset, int length, int key) {
        return new String(new byte[length]);
    }
}
