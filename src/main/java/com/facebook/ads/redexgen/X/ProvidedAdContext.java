/*
 * An ad view context whose extras come from the given provider, or from a new DefaultContextExtras
 * when the provider is null; getEventLog only returns the inherited log.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import com.facebook.ads.redexgen.core.ContextProvider;

public final class ProvidedAdContext extends AdViewContext {
    @Override
    public final ViewEventLog getEventLog() {
        return super.getEventLog();
    }

    public ProvidedAdContext(Context context, ContextOptions options, ContextProvider provider) {
        // A null provider falls back to a new DefaultContextExtras.
        super(context, options, provider == null ? new DefaultContextExtras() : provider.provide());
    }
}
