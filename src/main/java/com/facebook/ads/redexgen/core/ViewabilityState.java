package com.facebook.ads.redexgen.core;

/** Whether an ad's impression is tracked, and whether it waits for its view to be viewable. */
public final class ViewabilityState {
    private final boolean tracking;
    private final boolean viewabilityChecked;

    public ViewabilityState(boolean tracking, boolean viewabilityChecked) {
        this.tracking = tracking;
        this.viewabilityChecked = viewabilityChecked;
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean isViewabilityChecked() {
        return viewabilityChecked;
    }
}
