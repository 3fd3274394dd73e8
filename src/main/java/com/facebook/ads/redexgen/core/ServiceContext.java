package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;

/** A context the library keeps its stored settings in and binds its remote service from. */
public interface ServiceContext {
    SharedPreferences getSharedPreferences(String name, int mode);

    String getPackageName();

    boolean bindService(Intent service, ServiceConnection connection, int flags);

    void unbindService(ServiceConnection connection);

    /** What gives the remote service's binding its funnel logger; null for none. */
    ComponentProvider getComponentProvider(ServiceContext context);

    BuildEnvironment getEnvironment();
}
