package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Three lookups; only find takes a key.
 */
public interface ContextProvider {
    ContextExtras provide();

    ProvidedValue find(String key);

    ProvidedValue findDefault();
}
