/*
 * Holds the status code copied from a network response. It counts as successful only for exactly
 * HTTP 200, not for any other 2xx code.
 */
package com.facebook.ads.redexgen.core;

import java.net.HttpURLConnection;

public final class StatusResult {
    public int statusCode;
    public StatusResult(final NetworkResponse response) {
        this.statusCode = response.getStatusCode();
    }

    public final boolean isSuccessful() {
        return this.statusCode == HttpURLConnection.HTTP_OK;
    }
}
