package com.facebook.ads.redexgen.core;

/** Hears a remote client's state. */
public interface RemoteClientListener {
}
