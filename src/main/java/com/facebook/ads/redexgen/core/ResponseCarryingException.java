/*
 * Wraps a failure cause together with an HTTP response. The response is transient, so it is not
 * serialized and reads null after deserialization.
 */
package com.facebook.ads.redexgen.core;

public final class ResponseCarryingException extends Exception {
    public static final long serialVersionUID = -2413629666163901633L;
    public transient HttpResponse response;

    public ResponseCarryingException(Exception exception, HttpResponse httpResponse) {
        super(exception);
        this.response = httpResponse;
    }

    public final HttpResponse getResponse() {
        return this.response;
    }
}
