/*
 * Builds a RemoteServiceClient from a client context, handler and listener.
 */
package com.facebook.ads.redexgen.core;

public interface RemoteClientFactory {
    RemoteServiceClient createClient(ClientContext clientContext, RemoteHandler remoteHandler, RemoteClientListener remoteClientListener);
}
