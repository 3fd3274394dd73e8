/*
 * Receives a Result; onError is optional and does nothing by default.
 */
package com.facebook.ads.redexgen.core;

import android.os.Bundle;

public interface ResultListener {
    default void onError(int errorCode, String message, Bundle bundle) {
    }

    void onResult(Result result);
}
