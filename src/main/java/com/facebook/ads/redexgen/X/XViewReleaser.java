package com.facebook.ads.redexgen.X;

/** Lets go of what a full-screen X view holds (its viewability checker) when the view goes. */
public final class XViewReleaser {
    private final FullScreenXViewBase view;

    private XViewReleaser(FullScreenXViewBase view) {
        this.view = view;
    }

    public static XViewReleaser create(AdViewContext adContext, FullScreenAdConfig adConfig, FullScreenXViewBase view) {
        return new XViewReleaser(view);
    }

    public void release() {
        view.checker.release();
    }
}
