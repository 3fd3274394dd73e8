/*
 * Keeps a cache and a file from construction until call, then hands both to
 * LimitedFileCache.applyUse; anything applyUse throws leaves call and goes to whoever runs the
 * task.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;
import java.io.File;
import java.util.concurrent.Callable;

/**
 * Wraps one LimitedFileCache.applyUse call so it can run on an executor.
 */
public final class CacheTouchTask implements Callable<Void> {
    public final File file;
    public final LimitedFileCache fileCache;

    public CacheTouchTask(LimitedFileCache fileCache, File file) {
        this.fileCache = fileCache;
        this.file = file;
    }

    @Override // java.util.concurrent.Callable
    public final Void call() throws Exception {
        LimitedFileCache.applyUse(this.fileCache, this.file);
        // Callable<Void> needs a return value, and null is the only value Void has.
        return null;
    }
}
