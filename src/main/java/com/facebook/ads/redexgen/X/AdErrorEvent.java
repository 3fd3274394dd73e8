package com.facebook.ads.redexgen.X;

import com.facebook.ads.AdError;

/** An ad's error as the internal listener (InternalAdListener) hears it. */
public final class AdErrorEvent {
    public final AdError error;

    public AdErrorEvent(AdError error) {
        this.error = error;
    }
}
