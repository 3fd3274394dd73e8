package com.facebook.ads.redexgen.X;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The keys of the media playing now in the library. */
public final class m4 {
    public static final Set<String> A00 = ConcurrentHashMap.newKeySet();

    public static void A06(String key) {
        A00.add(key);
    }

    public static void A07(String key) {
        A00.remove(key);
    }
}
