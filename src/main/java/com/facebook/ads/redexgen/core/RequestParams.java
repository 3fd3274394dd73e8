/*
 * Collects query parameters in insertion order and renders them with Android's Uri.Builder, which
 * percent-encodes each key and value. encode turns that same string into UTF-8 bytes.
 */
package com.facebook.ads.redexgen.core;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request's query parameters. */
public final class RequestParams {
    /**
     * The LinkedHashMap keeps insertion order. Putting a key that is already present replaces its
     * value but keeps its original position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public RequestParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestParams putAll(Map<String, String> values) {
        params.putAll(values);
        return this;
    }

    /** The parameters as a form-encoded request body. */
    public byte[] encode() {
        return getQueryString().getBytes(StandardCharsets.UTF_8);
    }

    public String getQueryString() {
        Uri.Builder builder = new Uri.Builder();
        params.forEach(builder::appendQueryParameter);
        String query = builder.build().getEncodedQuery();
        // With no parameters the encoded query is null, so an empty string is returned instead.
        return query == null ? "" : query;
    }
}
