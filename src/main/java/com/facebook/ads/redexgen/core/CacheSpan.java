package com.facebook.ads.redexgen.core;

import java.io.File;

/** A run of a resource's bytes in the cache: key, position, length and the file holding them (null if not cached). */
public class CacheSpan {
    public final String key;
    public final long position;
    public final long length;
    public final File file;

    public CacheSpan(String key, long position, long length, File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.file = file;
    }
}
