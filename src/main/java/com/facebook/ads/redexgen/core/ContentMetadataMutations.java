package com.facebook.ads.redexgen.core;

import java.util.HashMap;
import java.util.Map;

/** Values to set on a cached resource's metadata. */
public final class ContentMetadataMutations {
    public final Map<String, byte[]> edits = new HashMap<>();
}
