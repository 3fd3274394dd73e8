/*
 * Keeps cached media as numbered files in one folder and tracks them in memory by resource key. A
 * writer calls startFile for a fresh file and writes it, then commitFile turns it into a stored
 * span and notifies the listener. Removal deletes the file and notifies the listener again.
 * Lookups scan a key's committed spans for the one holding a position, and per-key metadata is
 * merged from mutation edits. All the maps are guarded by the object lock.
 */
package com.facebook.ads.redexgen.core;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A {@link Cache} of downloaded media in a folder: each span of a resource is a file; its listener hears spans added and removed. */
public class FileCache implements Cache {
    private final File folder;
    private final CacheListener listener;
    private final Map<String, List<CacheSpan>> spans = new HashMap<>();
    private final Map<File, CacheSpan> started = new HashMap<>();
    private final Map<String, ContentMetadata> metadata = new HashMap<>();
    /**
     * Only grows, so each startFile on this instance gets a distinct name: 0.span, then 1.span,
     * and so on.
     */
    private int fileCount;

    public FileCache(File folder, CacheListener listener) {
        this.folder = folder;
        this.listener = listener;
        folder.mkdirs();
    }

    @Override
    public synchronized File startFile(String key, long position, long length) {
        File file = new File(folder, (fileCount++) + ".span");
        started.put(file, new CacheSpan(key, position, length, file));
        return file;
    }

    @Override
    public synchronized void commitFile(File file, long length) throws CacheException {
        // The pending entry is removed before the checks, so a commit that throws cannot be
        // retried with the same file.
        CacheSpan start = started.remove(file);
        if (start == null || !file.exists()) {
            throw new CacheException("Not started: " + file);
        }
        // The committed span keeps the start's key and position but takes the length actually
        // written.
        CacheSpan span = new CacheSpan(start.key, start.position, length, file);
        spans.computeIfAbsent(span.key, k -> new ArrayList<>()).add(span);
        listener.onSpanAdded(this, span);
    }

    /** The cached span holding the position, or a hole (no file) of the asked length. */
    private CacheSpan find(String key, long position, long length) {
        for (CacheSpan span : spans.getOrDefault(key, new ArrayList<>())) {
            if (span.position <= position && position < span.position + span.length) {
                return span;
            }
        }
        return new CacheSpan(key, position, length, null);
    }

    /** How many bytes from the position on are cached without a gap, up to the length. */
    @Override
    public synchronized long getCachedLength(String key, long position, long length) {
        long end = position;
        // Walks from span end to span end. With spans 0..100 and 100..250, asking (0, 200) ends at
        // 250 and returns min(250, 200) = 200; a gap at the start position returns 0.
        for (CacheSpan span; end - position < length && (span = find(key, end, -1)).file != null; ) {
            end = span.position + span.length;
        }
        return Math.min(end - position, length);
    }

    @Override
    public long getCachedBytes(String key, long position, long length) {
        return getCachedLength(key, position, length);
    }

    @Override
    public synchronized ContentMetadata getContentMetadata(String key) {
        return metadata.getOrDefault(key, new ContentMetadata());
    }

    @Override
    public synchronized void setContentMetadata(String key, ContentMetadataMutations mutations) {
        metadata.computeIfAbsent(key, k -> new ContentMetadata()).values.putAll(mutations.edits);
    }

    /** All the spans held, of every resource. */
    protected synchronized List<CacheSpan> getSpans() {
        List<CacheSpan> all = new ArrayList<>();
        spans.values().forEach(all::addAll);
        return all;
    }

    @Override
    public synchronized long getUsedSpace() {
        long used = 0;
        for (List<CacheSpan> list : spans.values()) {
            for (CacheSpan span : list) {
                used += span.length;
            }
        }
        return used;
    }

    @Override
    public void releaseSpan(CacheSpan span) {
    }

    @Override
    public synchronized void removeResource(String key) {
        // Iterates over a copy because removeSpan removes from this same list.
        for (CacheSpan span : new ArrayList<>(spans.getOrDefault(key, new ArrayList<>()))) {
            removeSpan(span);
        }
        metadata.remove(key);
    }

    @Override
    public synchronized void removeSpan(CacheSpan span) {
        List<CacheSpan> list = spans.get(span.key);
        // Only a span still in the list is deleted and reported, so removing the same span twice
        // does nothing the second time.
        if (list != null && list.remove(span)) {
            span.file.delete();
            listener.onSpanRemoved(this, span);
        }
    }

    @Override
    public synchronized CacheSpan startReadWrite(String key, long position, long length, CacheRequestOptions options) {
        return find(key, position, length);
    }

    @Override
    public CacheSpanHolder startReadWriteNonBlocking(String key, long position, long length, CacheRequestOptions options) {
        return new CacheSpanHolder(startReadWrite(key, position, length, options));
    }
}
