// Stand-in for the media library's track encryption box: scheme, per-sample IV size, constant IV.
package com.facebook.ads.redexgen.core;

public final class EncryptionBox {
    public final boolean isEncrypted;
    public final String schemeType;
    public final int ivSize;
    public final byte[] initVector;

    public EncryptionBox(boolean isEncrypted, String schemeType, int ivSize, byte[] initVector) {
        this.isEncrypted = isEncrypted;
        this.schemeType = schemeType;
        this.ivSize = ivSize;
        this.initVector = initVector;
    }
}
