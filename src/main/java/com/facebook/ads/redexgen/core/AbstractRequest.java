package com.facebook.ads.redexgen.core;

import java.util.Arrays;

public abstract class AbstractRequest {
    public static byte[] encodedStrings;
    public RequestParams2 params;
    public RequestHandler handler;
    public String contentType;
    public byte[] body;
    public String url = decodeString(0, 0, 77);

    static {
        initEncodedStrings();
    }

    public AbstractRequest(String str, RequestParams requestParams, RequestParams2 requestParams2) {
        if (str != null) {
            this.url = str;
        }
        if (requestParams != null && !requestParams.getQueryString().isEmpty()) {
            this.url = this.url + decodeString(0, 1, 35) + requestParams.getQueryString();
        }
        this.params = requestParams2;
    }

    public final RequestParams2 getParams() {
        return this.params;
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

    public static String decodeString(int offset, int count, int key) {
        byte[] bs = Arrays.copyOfRange(encodedStrings, offset, offset + count);
        for (int i = 0; i < bs.length; i++) {
            bs[i] = (byte) (bs[i] - key - 21);
        }
        return new String(bs);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{119};
    }
}
