package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.*;

/**
 * Two methods take a RequestObserverCallback callback, and two take only a Throwable.
 */
public interface RequestObserver {
    void AIj(String str, boolean z, RequestObserverCallback requestCallback);

    void AIi(String str, int i, String str2, Long l, Long l2, RequestObserverCallback requestCallback);

    void ABp(Throwable error);

    void AC6(Throwable error);
}
