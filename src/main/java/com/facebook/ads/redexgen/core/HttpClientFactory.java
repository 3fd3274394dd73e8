package com.facebook.ads.redexgen.core;

/** Makes the HTTP client of a logging context. */
public final class HttpClientFactory {
    private HttpClientFactory() {
    }

    public static HttpClient create(AdLogger logger) {
        return new AdHttpClient(logger);
    }
}
