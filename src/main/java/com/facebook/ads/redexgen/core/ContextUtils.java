package com.facebook.ads.redexgen.core;

import android.content.Context;

import com.facebook.ads.redexgen.X.ProvidedAdContext;
import com.facebook.ads.redexgen.X.ContextOptions;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** Whether the library's views must be made on the application context rather than an activity. */
    public static boolean shouldUseApplicationContext(AdContext adContext) {
        return adContext.getCurrentActivity() == null;
    }

    /**
     * The library's context for an app's context; the first one made also becomes the SDK's logger, and the remote
     * service starts then if the stored settings ask for it.
     */
    public static AdContext toAdContext(Context context) {
        if (context instanceof AdContext) {
            return (AdContext) context;
        }
        if (LoggerProvider.logger == null) {
            AdContext sdkContext = new AdContext(context.getApplicationContext());
            LoggerProvider.logger = sdkContext;
            ServiceStarter.startIfEnabledOnInit(sdkContext);
        }
        return new ProvidedAdContext(context, new ContextOptions(), null);
    }
}
