package com.facebook.ads.redexgen.core;

import android.net.Uri;

import com.facebook.ads.redexgen.X.*;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream that tracks the bytes consumed and reopens its source at a new offset on skip.
 */
public class ds extends InputStream {
    public static String[] A07 = {"bEzky2QjozAtm", "SFzbQHCgVaXzl5HZxUMeuUAzash8zace", "xJ59VLn5t0GKJrcJWDYRlEZJhy9Ayciy", "72dA8iSMeNH0GegXxdASbQ2n8A3mFblf", "ExLcXB5y5zBWtNE8ckh4Agh", "BjZ", "sGzGeJcI9Px", "jN0"};
    public int A00;
    public long A01;
    public T8 A02;
    public final Hb A05;
    public final NN A04;
    public final String A06;
    public final Uri A03;

    /**
     * A06 is computed once here and reused for every reopen. The stream starts at offset 0.
     */
    public ds(Hb hb, Uri uri, NN requestFactory) throws IOException {
        this.A05 = hb;
        this.A04 = requestFactory;
        this.A03 = uri;
        this.A06 = cE.A09(this.A05, this.A03);
        A00(0);
    }

    /**
     * Closes any current source before opening a fresh one at offset i.
     */
    private void A00(int i) throws IOException {
        if (this.A02 != null) {
            this.A02.close();
        }
        this.A02 = this.A04.A5r();
        this.A01 = (int) this.A02.AHw(new NX(this.A03, i, -1L, this.A06));
    }

    @Override // java.io.InputStream
    public final int available() {
        return ((int) this.A01) - this.A00;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.A02.close();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        byte[] buffer = new byte[1];
        if (read(buffer) == -1) {
            return -1;
        }
        return buffer[0] & 0xFF;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.A02.read(bArr, i, i2);
        this.A00 += Math.max(read, 0);
        return read;
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        long j2 = this.A01 - this.A00;
        // Nothing remains, so nothing is skipped and the source is not reopened.
        if (j2 <= 0) {
            return 0L;
        }
        if (A07[5].length() != A07[7].length()) {
            throw new RuntimeException();
        }
        A07[5] = "M7q";
        A07[7] = "37t";
        if (j > j2) {
            j = j2;
        }
        this.A00 += (int) j;
        A00(this.A00);
        return j;
    }
}
