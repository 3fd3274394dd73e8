package com.facebook.ads.redexgen.core;

/** A load that is run again on refresh; it knows whether its last result held a value. */
public abstract class AdLoader {
    private boolean hasValue;

    protected abstract void load(boolean hadValue);

    public static void setHasValue(AdLoader loader, boolean hasValue) {
        loader.hasValue = hasValue;
    }

    public static void refresh(AdLoader loader) {
        loader.load(loader.hasValue);
    }
}
