/*
 * Holds a fixed array of encryption box slots, sized at construction and all null at first, plus
 * mutable length, format and mode fields.
 */
package com.facebook.ads.redexgen.core;

public final class SampleBoxHolder {
    public int length;
    public MediaFormat format;
    public final EncryptionBox[] encryptionBoxes;
    public int mode;

    public SampleBoxHolder(int boxCount) {
        this.encryptionBoxes = new EncryptionBox[boxCount];
        this.mode = 0;
    }

    public EncryptionBox getEncryptionBox(int index) {
        return this.encryptionBoxes[index];
    }
}
