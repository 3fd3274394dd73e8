package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.ToolbarView;

/** The toolbar over a full-screen unit (core/ToolbarView); its time up, the close button shows. */
public final class r2 extends ToolbarView implements r8 {
    public r2(Hc adContext) {
        super(adContext, 48);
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
