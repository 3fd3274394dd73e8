/*
 * Hands out Java's shared, immutable empty map, typed for each caller.
 */
package com.facebook.ads.redexgen.core;

import java.util.Collections;
import java.util.Map;

public final class MapDefaults {
    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }
}
