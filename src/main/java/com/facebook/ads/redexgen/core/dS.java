package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;
import java.io.File;
import java.util.concurrent.Callable;

/**
 * Wraps one N5.A05 call so it can run on an executor.
 */
public final class dS implements Callable<Void> {
    public final File A00;
    public final N5 A01;

    public dS(N5 fileCache, File file) {
        this.A01 = fileCache;
        this.A00 = file;
    }

    @Override // java.util.concurrent.Callable
    public final Void call() throws Exception {
        // Exceptions from this call reach the caller of call(), or through a Future, wrapped in
        // ExecutionException.
        N5.A05(this.A01, this.A00);
        // Void has no instances, so null is the only possible return.
        return null;
    }
}
