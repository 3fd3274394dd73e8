package com.facebook.ads.redexgen.core;

/** The layout an ad's views take by default; a native banner shows its icon round. */
public enum DefaultLayout {
    NATIVE,
    NATIVE_BANNER
}
