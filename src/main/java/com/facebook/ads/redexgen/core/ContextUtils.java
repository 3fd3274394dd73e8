package com.facebook.ads.redexgen.core;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static AdContext toAdContext(Context context) {
        return context instanceof AdContext ? (AdContext) context : new AdContext(context);
    }
}
