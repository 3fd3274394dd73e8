package com.facebook.ads.redexgen.X;

import android.content.Context;
import com.facebook.ads.redexgen.core.AdHttpClient;
import com.facebook.ads.redexgen.core.Cache;
import com.facebook.ads.redexgen.core.CacheException;
import com.facebook.ads.redexgen.core.CacheListener;
import com.facebook.ads.redexgen.core.CacheRequestOptions;
import com.facebook.ads.redexgen.core.CacheSpan;
import com.facebook.ads.redexgen.core.FileCache;
import com.facebook.ads.redexgen.core.CacheTouchTask;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A file cache (core/FileCache) with a size limit: each file it commits or finds is used, and each use is a
 * task (core/CacheTouchTask) on its executor that touches the file and, while the cache holds more than its limit, removes
 * the least recently used files. {@link #getMediaCache(Context)} is the app's cache of ad media.
 */
public class LimitedFileCache extends FileCache {
    private static final Map<File, LimitedFileCache> caches = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final long maxBytes;

    public LimitedFileCache(File folder, CacheListener listener, long maxBytes) {
        super(folder, listener);
        this.maxBytes = maxBytes;
    }

    /** The app's cache of ad media (64 MB at most); no one listens to it. */
    public static LimitedFileCache getMediaCache(Context context) {
        return caches.computeIfAbsent(new File(context.getCacheDir(), "media"), folder -> new LimitedFileCache(folder, new CacheListener() {
            @Override
            public void onSpanRemoved(Cache cache, CacheSpan span) {
            }

            @Override
            public void onSpanAdded(Cache cache, CacheSpan span) {
            }

            @Override
            public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
            }
        }, 64L << 20));
    }

    /** Downloads the URL into the cache in the background. */
    public Future<?> download(String url, AdHttpClient dispatcher) {
        return executor.submit(() -> {
            byte[] bytes = dispatcher.fetch(url);
            File file = startFile(url, 0, bytes.length);
            Files.write(file.toPath(), bytes);
            commitFile(file, bytes.length);
            return null;
        });
    }

    /** The file was used: its task runs on the cache's executor. */
    public Future<Void> markUsed(File file) {
        return executor.submit(new CacheTouchTask(this, file));
    }

    public static void applyUse(LimitedFileCache cache, File file) {
        cache.touchAndEvict(file);
    }

    private synchronized void touchAndEvict(File file) {
        file.setLastModified(System.currentTimeMillis());
        List<CacheSpan> spans = getSpans();
        spans.sort(Comparator.comparingLong(span -> span.file.lastModified()));
        for (int i = 0; getUsedSpace() > maxBytes && i < spans.size(); i++) {
            removeSpan(spans.get(i));
        }
    }

    @Override
    public void commitFile(File file, long length) throws CacheException {
        super.commitFile(file, length);
        markUsed(file);
    }

    @Override
    public CacheSpan startReadWrite(String key, long position, long length, CacheRequestOptions options) {
        CacheSpan span = super.startReadWrite(key, position, length, options);
        if (span.file != null) {
            markUsed(span.file);
        }
        return span;
    }
}
