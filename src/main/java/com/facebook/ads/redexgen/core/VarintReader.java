package com.facebook.ads.redexgen.core;

import java.io.IOException;
import java.util.Arrays;

public final class VarintReader {
    public static byte[] encodedStrings;
    public static String[] guardTokens = {"", "", "",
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

    public static int parseUnsignedVarintLength(int i) {
        for (int i3 = 0; i3 < LENGTH_MASKS.length; i3++) {
            if ((LENGTH_MASKS[i3] & i) != 0) {
                return i3 + 1;
            }
        }
        return -1;
    }

    public static long assembleVarint(byte[] bArr, int i, boolean z) {
        long j = bArr[0] & 255;
        if (z) {
            j &= ~LENGTH_MASKS[i - 1];
        }
        for (int i2 = 1; i2 < i; i2++) {
            j = (j << 8) | (bArr[i2] & 255);
        }
        return j;
    }

    public final int getLastLength() {
        return this.length;
    }

    public final long readUnsignedVarint(ExtractorInput extractorInput, boolean z, boolean z2, int i) throws IOException {
        if (this.state == 0) {
            if (!extractorInput.readFullyAllowEndOfInput(this.scratch, 0, 1, z)) {
                guardTokens[7] = "";
                return -1L;
            }
            this.length = parseUnsignedVarintLength(this.scratch[0] & 255);
            if (this.length == -1) {
                throw new IllegalStateException(decodeString(0, 33, 125));
            }
            this.state = 1;
        }
        int i2 = this.length;
        if (i2 > i) {
            this.state = 0;
            return -2L;
        }
        if (i2 != 1) {
            extractorInput.readFully(this.scratch, 1, i2 - 1);
        }
        this.state = 0;
        return assembleVarint(this.scratch, this.length, z2);
    }

    public final void reset() {
        this.state = 0;
        this.length = 0;
    }

    public static String decodeString(int offset, int count, int key) {
        byte[] bs = Arrays.copyOfRange(encodedStrings, offset, offset + count);
        for (int i = 0; i < bs.length; i++) {
            int shifted = bs[i] - key;
            String[] tokens = guardTokens;
            if (tokens[1].length() != tokens[4].length()) {
                throw new RuntimeException();
            }
            guardTokens[7] = "";
            bs[i] = (byte) (shifted - 34);
        }
        return new String(bs);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }
}
