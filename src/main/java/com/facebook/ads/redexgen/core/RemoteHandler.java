package com.facebook.ads.redexgen.core;

/** Handles a remote client's messages. */
public interface RemoteHandler {
}
