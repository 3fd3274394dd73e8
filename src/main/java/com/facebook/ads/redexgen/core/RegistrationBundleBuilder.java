package com.facebook.ads.redexgen.core;

import android.os.Bundle;

import com.facebook.ads.internal.util.process.ProcessUtils;

/** What the app tells the remote service when it registers: its package and process. */
public final class RegistrationBundleBuilder {
    private RegistrationBundleBuilder() {
    }

    public static Bundle build(ServiceContext context) {
        Bundle bundle = new Bundle();
        bundle.putString("package_name", context.getPackageName());
        bundle.putString("process", ProcessUtils.getProcessSpecificName(context.getPackageName(), context));
        return bundle;
    }
}
