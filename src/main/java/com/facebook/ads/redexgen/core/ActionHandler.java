package com.facebook.ads.redexgen.core;

/** Does a named action of an ad. */
public interface ActionHandler {
    void handleAction(String action);
}
