package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.ToolbarView;

/** The toolbar over a full-screen unit (core/ToolbarView): held back until its time is up, then the close button shows. */
public final class r2 extends ToolbarView implements r8 {
    public r2(Hc adContext) {
        super(adContext, 48);
        setToolbarActionMode(MODE_COUNTDOWN);
    }

    /** Joins the toolbar to its view's frame: its close (or skip), unless a delay holds it back, dismisses the ad. */
    public void A00(r9 frame) {
        setToolbarListener((r1) toolbar -> {
            if (getToolbarActionMode() != MODE_COUNTDOWN) {
                frame.A5C(AdEvents.CLOSED);
            }
        });
    }

    @Override
    public void AHU() {
        setToolbarActionMode(MODE_CLOSE);
    }

    @Override
    public void AH4(boolean counting) {
        setProgressSpinnerInvisible(!counting);
    }

    @Override
    public void AEd(float durationMs) {
        setSecondsLeft(0);
    }

    @Override
    public void AEz(float remainingMs) {
        setSecondsLeft((int) Math.ceil(remainingMs / 1000f));
    }

    @Override
    public void ALy(float ratio) {
        setProgress(100f * ratio);
    }

    @Override
    public void AE6() {
        AHU();
    }
}
