package com.facebook.ads.redexgen.core;

/** Hears the top margin a toolbar takes. */
public interface MarginChangeListener {
    void onTopMarginChanged(int topMargin);
}
