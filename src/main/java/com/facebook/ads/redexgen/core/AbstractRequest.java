/*
 * Holds the parts of an outgoing request: a URL built in the constructor from an optional base and
 * query string, and a config. The handler, content type and body are not set in this class, so
 * they stay null until other code assigns the public fields. The getters only return these fields.
 */
package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public abstract class AbstractRequest {
    public static byte[] encodedStrings;
    public RequestConfig config;
    public RequestHandler handler;
    public String contentType;
    public byte[] body;
    public String url = decode(0, 0, 77);

    static {
        initEncodedStrings();
    }

    public AbstractRequest(String url, RequestParams queryParams, RequestConfig config) {
        // A null url keeps the field's default, and the separator and query string are added only
        // when the params give a non-empty query string.
        if (url != null) {
            this.url = url;
        }
        if (queryParams != null && !queryParams.getQueryString().isEmpty()) {
            this.url = this.url + decode(0, 1, 35) + queryParams.getQueryString();
        }
        this.config = config;
    }

    public final RequestConfig getConfig() {
        return this.config;
    }

    public final RequestHandler getHandler() {
        return this.handler;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getUrl() {
        return this.url;
    }

    public final byte[] getBody() {
        return this.body;
    }

    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is lowered by key plus 21, and the bytes are turned into a String with the
            // platform default charset.
            bytes[i] = (byte) (bytes[i] - key - 21);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{119};
    }
}
