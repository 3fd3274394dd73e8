package com.facebook.ads.redexgen.core;

/** Hears that an ad's impression counts. */
public interface ImpressionListener {
    void onLoggingImpression();
}
