package com.facebook.ads.redexgen.X;

import com.facebook.ads.AdError;

/** An ad's error as the internal listener (GM) hears it. */
public final class nt {
    public final AdError A00;

    public nt(AdError error) {
        this.A00 = error;
    }
}
