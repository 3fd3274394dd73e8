/*
 * Builds a Loader from a load request, a listener and an executor.
 */
package com.facebook.ads.redexgen.core;

import java.util.concurrent.Executor;

public interface LoaderFactory {
    Loader createLoader(LoadRequest request, LoadListener listener, Executor executor);
}
