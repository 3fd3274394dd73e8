package com.facebook.ads.redexgen.core;

import java.util.HashMap;
import java.util.Map;

/** Named values stored with a cached resource. */
public class ContentMetadata {
    public final Map<String, byte[]> values = new HashMap<>();
}
