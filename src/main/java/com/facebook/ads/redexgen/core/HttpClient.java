package com.facebook.ads.redexgen.core;

import java.io.IOException;

/** Sends HTTP requests and hands back the server's response. */
public interface HttpClient {
    NetworkResponse get(String url, RequestParams params) throws IOException;

    NetworkResponse post(String url, byte[] body) throws IOException;
}
