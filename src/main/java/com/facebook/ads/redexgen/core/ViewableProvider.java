package com.facebook.ads.redexgen.core;

/** Tells whether an ad's view can be seen. */
public interface ViewableProvider {
    boolean isViewable();
}
