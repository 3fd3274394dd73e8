package com.facebook.ads.redexgen.X;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A source of media bytes, opened on a request's Uri at its offset.
 */
public class MediaSource {
    public InputStream inputStream;

    /**
     * Opens the request and returns the length of the whole resource, so offsets stay absolute.
     */
    public long open(MediaRequest request) throws IOException {
        URLConnection connection = new URL(request.uri.toString()).openConnection();
        this.inputStream = connection.getInputStream();
        this.inputStream.skipNBytes(request.position);
        return connection.getContentLengthLong();
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.inputStream.read(buffer, offset, length);
    }

    public void close() throws IOException {
        this.inputStream.close();
    }
}
