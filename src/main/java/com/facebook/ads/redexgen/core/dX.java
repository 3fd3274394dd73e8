package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Every method declares N2, close included, so callers must expect it from any call.
 */
public interface dX {
    void close() throws N2;

    int length() throws N2;

    int read(byte[] bArr) throws N2;

    void AHx(int i) throws N2;
}
