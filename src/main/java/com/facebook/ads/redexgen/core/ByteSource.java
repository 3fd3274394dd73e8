package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Every method declares ByteSourceException, close included, so callers must expect it from any call.
 */
public interface ByteSource {
    void close() throws ByteSourceException;

    int length() throws ByteSourceException;

    int read(byte[] buffer) throws ByteSourceException;

    void seek(int position) throws ByteSourceException;
}
