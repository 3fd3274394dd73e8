/*
 * Builds a public AdError from an internal error type, copying that type's code and default
 * message.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.protocol.AdErrorType;

public final class AdErrorFactory {
    private AdErrorFactory() {
    }

    public static AdError fromErrorType(AdErrorType type) {
        return new AdError(type.getErrorCode(), type.getDefaultErrorMessage());
    }
}
