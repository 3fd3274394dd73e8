package com.facebook.ads.redexgen.X;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A source of media bytes, opened on a request's Uri at its offset.
 */
public class T8 {
    public InputStream A00;

    /**
     * Opens the request and returns the length of the whole resource, so offsets stay absolute.
     */
    public long AHw(NX request) throws IOException {
        URLConnection connection = new URL(request.A00.toString()).openConnection();
        this.A00 = connection.getInputStream();
        this.A00.skipNBytes(request.A01);
        return connection.getContentLengthLong();
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.A00.read(buffer, offset, length);
    }

    public void close() throws IOException {
        this.A00.close();
    }
}
