package com.facebook.ads.redexgen.core;

/** Gives the remote service's binding its funnel logger. */
public interface ComponentProvider {
    ServiceFunnelLogger getFunnelLogger();
}
