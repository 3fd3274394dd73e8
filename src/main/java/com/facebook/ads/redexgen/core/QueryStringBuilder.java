package com.facebook.ads.redexgen.core;

import java.util.Map;

/** Encodes parameters as a URL query string. */
public final class QueryStringBuilder {
    private QueryStringBuilder() {
    }

    public static String build(Map<String, String> params) {
        return new RequestParams().putAll(params).getQueryString();
    }
}
