package com.facebook.ads.redexgen.core;

/** The response an {@link HttpClient} hands back. */
public final class NetworkResponse extends HttpResponse {
    public NetworkResponse(int statusCode, byte[] body) {
        super(statusCode, body);
    }
}
