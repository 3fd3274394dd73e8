package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.ToolbarView;

/** The toolbar over a full-screen unit (core/ToolbarView): held back until its time is up, then the close button shows. */
public final class UnitToolbar extends ToolbarView implements DisplayTimeListener {
    public UnitToolbar(AdViewContext adContext) {
        super(adContext, 48);
        setToolbarActionMode(MODE_COUNTDOWN);
    }

    /** Joins the toolbar to its view's frame: its close (or skip), unless a delay holds it back, dismisses the ad. */
    public void bindFrame(AdViewFrame frame) {
        setToolbarListener((UnitToolbarListener) toolbar -> {
            if (getToolbarActionMode() != MODE_COUNTDOWN) {
                frame.reportEvent(AdEvents.CLOSED);
            }
        });
    }

    @Override
    public void onCloseAllowed() {
        setToolbarActionMode(MODE_CLOSE);
    }

    @Override
    public void onCounting(boolean counting) {
        setProgressSpinnerInvisible(!counting);
    }

    @Override
    public void onCountdownEnd(float durationMs) {
        setSecondsLeft(0);
    }

    @Override
    public void onTimeLeft(float remainingMs) {
        setSecondsLeft((int) Math.ceil(remainingMs / 1000f));
    }

    @Override
    public void onTimeProgress(float ratio) {
        setProgress(100f * ratio);
    }

    @Override
    public void onTimeOver() {
        onCloseAllowed();
    }
}
