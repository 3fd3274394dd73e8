package com.facebook.ads.redexgen.core;

/** What a page's bridge calls back (BridgeEventListener). */
public interface BridgeCallback {
}
