package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdViewImpressionTask;

/** A full-screen X view's impression, once the view is viewable: core/AdViewImpressionTask's. */
public final class XViewImpressionTask extends ViewImpressionTask {
    private final AdViewImpressionTask impressionTask;

    public XViewImpressionTask(FullScreenXViewBase view) {
        this.impressionTask = new AdViewImpressionTask(view);
    }

    @Override
    public void run() {
        impressionTask.run();
    }
}
