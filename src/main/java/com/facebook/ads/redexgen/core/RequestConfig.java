/*
 * Holds one request's network settings: its type, connect and read timeouts, retry count and
 * interval, headers and a stream source. Only the type and retry count are final. The other fields
 * are public and mutable, so any holder can change them after construction, and the getters report
 * the current values.
 */
package com.facebook.ads.redexgen.core;

import java.util.Map;

public final class RequestConfig {
    public int connectTimeout;
    public int retryInterval;
    public StreamSource streamSource;
    public final int requestType;
    public int readTimeout;
    /**
     * The map is stored as given, not copied, so changes the caller makes later show through
     * getRequestHeaders.
     */
    public Map<String, String> requestHeaders;
    public final int maxRetries;

    public RequestConfig(int requestType, int connectTimeout, int readTimeout, int maxRetries, int retryInterval, Map<String, String> requestHeaders, StreamSource streamSource) {
        this.requestType = requestType;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.maxRetries = maxRetries;
        this.retryInterval = retryInterval;
        this.requestHeaders = requestHeaders;
        this.streamSource = streamSource;
    }

    public final int getConnectTimeout() {
        return this.connectTimeout;
    }

    public final int getRetryInterval() {
        return this.retryInterval;
    }

    public final int getReadTimeout() {
        return this.readTimeout;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final int getRequestType() {
        return this.requestType;
    }

    public final StreamSource getStreamSource() {
        return this.streamSource;
    }

    public final Map<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }
}
