package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Two methods take a dJ callback, and two take only a Throwable.
 */
public interface dY {
    void AIj(String str, boolean z, dJ requestCallback);

    void AIi(String str, int i, String str2, Long l, Long l2, dJ requestCallback);

    void ABp(Throwable th);

    void AC6(Throwable th);
}
