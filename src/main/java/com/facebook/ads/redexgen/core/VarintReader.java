/*
 * Reads variable-length integers in which the position of the first set bit in the first byte
 * gives the total byte count. readUnsignedVarint keeps length and state between calls, so a read
 * that fails after the first byte resumes without reading it again. reset clears that state. The
 * static helpers do the length lookup and the byte assembly.
 */
package com.facebook.ads.redexgen.core;

import java.io.IOException;
import java.util.Arrays;

public final class VarintReader {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "",
            "", "", "", "",
            ""};
    public static final long[] LENGTH_MASKS;

    public int length;
    public int state;
    public final byte[] scratch = new byte[8];

    static {
        initEncodedStrings();
        LENGTH_MASKS = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    }

    /**
     * Returns the position of the highest set bit counted from the top, plus one: 0x40 gives 2,
     * 0x01 gives 8, and zero gives -1.
     */
    public static int parseUnsignedVarintLength(int firstByte) {
        for (int index = 0; index < LENGTH_MASKS.length; index++) {
            if ((LENGTH_MASKS[index] & firstByte) != 0) {
                return index + 1;
            }
        }
        return -1;
    }

    /**
     * With removeLengthMask the marker bit is cleared first: bytes 0x41 0x02 at length 2 give (1
     * << 8) | 2 = 258, or 0x4102 if the mask is kept.
     */
    public static long assembleVarint(byte[] bytes, int varintLength, boolean removeLengthMask) {
        long value = bytes[0] & 255;
        if (removeLengthMask) {
            value &= ~LENGTH_MASKS[varintLength - 1];
        }
        for (int index = 1; index < varintLength; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    public final int getLastLength() {
        return this.length;
    }

    public final long readUnsignedVarint(ExtractorInput extractorInput, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) throws IOException {
        if (this.state == 0) {
            if (!extractorInput.readFullyAllowEndOfInput(this.scratch, 0, 1, allowEndOfInput)) {
                guardStrings[7] = "";
                return -1L;
            }
            this.length = parseUnsignedVarintLength(this.scratch[0] & 255);
            if (this.length == -1) {
                throw new IllegalStateException(decode(0, 33, 125));
            }
            // State 1 records that the first byte is consumed. If readFully below throws, the next
            // call reuses scratch[0] and length.
            this.state = 1;
        }
        int varintLength = this.length;
        // A value that is too long returns -2 with its first byte already consumed. State is reset
        // so the next call starts a new value.
        if (varintLength > maxLength) {
            this.state = 0;
            return -2L;
        }
        if (varintLength != 1) {
            extractorInput.readFully(this.scratch, 1, varintLength - 1);
        }
        this.state = 0;
        return assembleVarint(this.scratch, this.length, removeLengthMask);
    }

    public final void reset() {
        this.state = 0;
        this.length = 0;
    }

    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            int shifted = bytes[i] - key;
            String[] guards = guardStrings;
            if (guards[1].length() != guards[4].length()) {
                throw new RuntimeException();
            }
            guardStrings[7] = "";
            bytes[i] = (byte) (shifted - 34);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}
