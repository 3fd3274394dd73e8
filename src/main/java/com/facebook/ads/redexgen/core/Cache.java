/*
 * Keyed byte cache organised as spans within each resource. A caller reserves a span with
 * startReadWrite, which declares InterruptedException and so can wait, or with
 * startReadWriteNonBlocking. It writes data through startFile and then commitFile, and returns
 * spans with releaseSpan or removeSpan. Per-key content metadata is read and changed on its own
 * path, and whole resources can be dropped by key.
 */
package com.facebook.ads.redexgen.core;

import java.io.File;

public interface Cache {
    void commitFile(File file, long length) throws CacheException;

    long getCachedBytes(String key, long position, long length);

    long getCachedLength(String key, long position, long length);

    ContentMetadata getContentMetadata(String key);

    long getUsedSpace();

    void releaseSpan(CacheSpan span);

    void removeResource(String key);

    void removeSpan(CacheSpan span);

    void setContentMetadata(String key, ContentMetadataMutations mutations) throws CacheException;

    File startFile(String key, long position, long length) throws CacheException;

    CacheSpan startReadWrite(String key, long position, long length, CacheRequestOptions options) throws InterruptedException, CacheException;

    CacheSpanHolder startReadWriteNonBlocking(String key, long position, long length, CacheRequestOptions options) throws CacheException;
}
