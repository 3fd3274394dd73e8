package com.facebook.ads.redexgen.core;

/** What kind of build the app is. */
public interface BuildEnvironment {
    boolean isDebugBuild();
}
