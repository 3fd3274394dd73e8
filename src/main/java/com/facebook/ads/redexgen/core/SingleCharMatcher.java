/*
 * Character matcher that accepts exactly one character, stored at construction and compared with
 * ==. toString puts the formatted character between two pieces taken from the class's byte table.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public final class SingleCharMatcher extends CharMatcher {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public final char match;

    public SingleCharMatcher(char c) {
        this.match = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }

    @Override
    public final String toString() {
        // The pieces are joined in this order: 16 bytes from offset 2, then the character, then 2
        // bytes from offset 0.
        return decode(2, 16, 9) + CharFormatter.format(this.match) + decode(0, 2, 77);
    }

    // Decodes an obfuscated string from the byte table.
    public static String decode(int offset, int length, int key) {
        // Copies length bytes from offset, then XORs each byte with key and with 86.
        byte[] decoded = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < decoded.length; index++) {
            decoded[index] = (byte) ((decoded[index] ^ key) ^ 86);
        }
        return new String(decoded);
    }

    static {
        // Fills the table when the class loads, before toString can call decode.
        initEncodedStrings();
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{60, 50, 28, 55, 62, 45, 18, 62, 43, 60, 55, 58, 45, 113, 54, 44, 119, 120};
        guardStrings[2] = "";
        guardStrings[4] = "";
    }
}
