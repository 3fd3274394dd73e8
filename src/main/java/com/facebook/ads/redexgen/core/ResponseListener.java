/*
 * Callback pair that receives either a failure signal or a status result.
 */
package com.facebook.ads.redexgen.core;

public interface ResponseListener {
    void onFailure();

    void onSuccess(final StatusResult result);
}
