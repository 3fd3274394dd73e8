package com.facebook.ads.redexgen.core;

/** The back key does not leave a multi-ad unit unless the unit allows it. */
public final class ActivityHostListener implements OverlayListener {
    private final BaseFullScreenAdView view;

    public ActivityHostListener(BaseFullScreenAdView view, HostActivity host) {
        this.view = view;
    }

    @Override
    public boolean onBackPressed() {
        return !view.isBackPressEnabled();
    }
}
