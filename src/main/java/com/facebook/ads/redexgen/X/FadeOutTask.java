/*
 * Fades a TransientOverlay's shown view to transparent; HideOnAnimationEndListener then hides the
 * view.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.HideOnAnimationEndListener;
import com.facebook.ads.redexgen.core.FadeOutScheduler;

/** Fades a TransientOverlay's view out; HideOnAnimationEndListener hides it at the end. */
public final class FadeOutTask implements Runnable {
    public final FadeOutScheduler scheduler;

    public FadeOutTask(FadeOutScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // Reaches the overlay through the scheduler's fade-in task, so the same overlay that faded
        // in now fades out.
        TransientOverlay overlay = scheduler.fadeIn.overlay;
        TransientOverlay.getShownView(overlay).animate().alpha(0f).setListener(new HideOnAnimationEndListener(overlay));
    }
}
