// Stand-in for the media library's extractor input: reads and peeks a byte array.
package com.facebook.ads.redexgen.core;

import java.io.EOFException;

/**
 * Reads and peeks over one in-memory array, and getLength always gives the array's length, whereas
 * the library's extractor input may report its length as unknown.
 */
public final class ExtractorInput {
    private final byte[] data;
    private int position;
    private int peekPosition;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }

    public long getLength() {
        return data.length;
    }

    public void peekFully(byte[] target, int offset, int length) throws EOFException {
        advancePeekPosition(length);
        System.arraycopy(data, peekPosition - length, target, offset, length);
    }

    public void advancePeekPosition(int length) throws EOFException {
        if (peekPosition + length > data.length) {
            throw new EOFException();
        }
        peekPosition += length;
    }

    public boolean readFullyAllowEndOfInput(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (allowEndOfInput && position == data.length) {
            return false;
        }
        peekPosition = position;
        peekFully(target, offset, length);
        position = peekPosition;
        return true;
    }

    public void readFully(byte[] target, int offset, int length) throws EOFException {
        readFullyAllowEndOfInput(target, offset, length, false);
    }
}
