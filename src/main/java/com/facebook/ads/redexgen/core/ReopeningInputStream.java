/*
 * Streams a media URI through a MediaSource made by the factory, tracking a byte position against
 * the length reported when the source is opened. Reads go straight to the current source and
 * advance the position; skip clamps the count and opens a fresh source at the new offset with the
 * same cache key rather than reading the skipped bytes.
 */
package com.facebook.ads.redexgen.core;

import android.net.Uri;

import com.facebook.ads.redexgen.X.*;

import java.io.IOException;
import java.io.InputStream;

public class ReopeningInputStream extends InputStream {
    public static String[] guardStrings = {"bEzky2QjozAtm", "SFzbQHCgVaXzl5HZxUMeuUAzash8zace", "xJ59VLn5t0GKJrcJWDYRlEZJhy9Ayciy", "72dA8iSMeNH0GegXxdASbQ2n8A3mFblf", "ExLcXB5y5zBWtNE8ckh4Agh", "BjZ", "sGzGeJcI9Px", "jN0"};
    /**
     * Bytes consumed by reads and skips; it is also the offset a skip reopens at.
     */
    public int position;
    public long contentLength;
    public MediaSource source;
    public final MediaContext context;
    public final MediaSourceFactory sourceFactory;
    public final String cacheKey;
    public final Uri uri;

    /**
     * cacheKey is computed once here and reused for every reopen. The stream starts at offset 0.
     */
    public ReopeningInputStream(MediaContext context, Uri uri, MediaSourceFactory requestFactory) throws IOException {
        this.context = context;
        this.sourceFactory = requestFactory;
        this.uri = uri;
        this.cacheKey = MediaCacheKeys.buildKey(this.context, this.uri);
        openAt(0);
    }

    /**
     * Closes any current source before opening a fresh one at the given offset.
     */
    private void openAt(int offset) throws IOException {
        if (this.source != null) {
            this.source.close();
        }
        this.source = this.sourceFactory.createSource();
        // The request asks for everything from offset on (length -1); the value open returns
        // becomes contentLength, narrowed to int.
        this.contentLength = (int) this.source.open(new MediaRequest(this.uri, offset, -1L, this.cacheKey));
    }

    @Override // java.io.InputStream
    public final int available() {
        // For example, a length of 1000 with 300 bytes read gives 700.
        return ((int) this.contentLength) - this.position;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.source.close();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        byte[] buffer = new byte[1];
        if (read(buffer) == -1) {
            return -1;
        }
        // Masking makes a byte of 0xFF return 255, so only end of stream returns -1.
        return buffer[0] & 0xFF;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.source.read(buffer, offset, length);
        // Clamping at zero keeps an end-of-stream -1 from moving the position back.
        this.position += Math.max(read, 0);
        return read;
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        long remaining = this.contentLength - this.position;
        if (remaining <= 0) {
            return 0L;
        }
        if (guardStrings[5].length() != guardStrings[7].length()) {
            throw new RuntimeException();
        }
        guardStrings[5] = "M7q";
        guardStrings[7] = "37t";
        // For example, a length of 1000, position 900 and skip(500) give 100; position becomes
        // 1000 and the source reopens there.
        if (count > remaining) {
            count = remaining;
        }
        this.position += (int) count;
        openAt(this.position);
        return count;
    }
}
