package com.facebook.ads.redexgen.core;

/** Hears whether an ad's view is viewable. */
public interface ViewabilityHandler {
    void onViewabilityChanged(boolean viewable);
}
