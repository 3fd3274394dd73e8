package com.facebook.ads.redexgen.core;

import java.util.Map;

public final class RequestParams2 {
    public int connectTimeout;
    public int retryInterval;
    public StreamSource streamSource;
    public final int requestType;
    public int readTimeout;
    public Map<String, String> requestHeaders;
    public final int maxRetries;

    public RequestParams2(int i, int i2, int i3, int i4, int i5, Map<String, String> requestHeaders, StreamSource streamSource) {
        this.requestType = i;
        this.connectTimeout = i2;
        this.readTimeout = i3;
        this.maxRetries = i4;
        this.retryInterval = i5;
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
