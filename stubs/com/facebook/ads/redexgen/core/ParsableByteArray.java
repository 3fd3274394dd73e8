// Stand-in for the media library's parsable byte array: a byte buffer read big-endian from a position.
package com.facebook.ads.redexgen.core;

/**
 * Keeps no limit, unlike the library's ParsableByteArray: reset ignores its limit argument, and
 * setPosition and skipBytes never check a position against one.
 */
public final class ParsableByteArray {
    public byte[] data;
    private int position;

    public ParsableByteArray() {
        this(0);
    }

    public ParsableByteArray(int capacity) {
        this.data = new byte[capacity];
    }

    public byte[] getData() {
        return data;
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.position = 0;
    }

    public void setCapacity(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedShort() {
        return (int) readUnsigned(2);
    }

    public long readUnsignedInt() {
        return readUnsigned(4);
    }

    private long readUnsigned(int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[position++] & 255);
        }
        return value;
    }
}
