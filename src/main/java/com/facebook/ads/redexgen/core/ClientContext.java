package com.facebook.ads.redexgen.core;

/** The context a remote client (RemoteClientFactory) works in. */
public interface ClientContext {
}
