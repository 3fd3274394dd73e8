/*
 * Keeps one process-wide URL launcher in a static volatile field, so a value written on one thread
 * is visible to readers on other threads. The getter returns null until a launcher is set, and
 * again after null is stored.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.internal.api.AudienceNetworkRemoteServiceApi;

/** Holds what the remote service registered: the launcher of world URLs. */
public final class RemoteServiceHolder {
    private static volatile AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher launcher;

    private RemoteServiceHolder() {
    }

    public static AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher getHorizonWorldUrlLauncher() {
        return launcher;
    }

    public static void setHorizonWorldUrlLauncher(AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher value) {
        launcher = value;
    }
}
