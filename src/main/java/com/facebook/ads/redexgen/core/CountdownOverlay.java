package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Shows the seconds left of a countdown over the ad; dimmed while paused. */
public final class CountdownOverlay extends TextView {
    public CountdownOverlay(Context context, int durationMs) {
        super(context);
        setTextColor(-1);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0x80000000);
        setPadding(LayoutConstants.PADDING * 2, LayoutConstants.PADDING, LayoutConstants.PADDING * 2, LayoutConstants.PADDING);
        setRemainingMs(durationMs);
    }

    public void setRemainingMs(int remainingMs) {
        setAlpha(1f);
        setText(String.valueOf((remainingMs + 999) / 1000));
    }

    public void pause() {
        setAlpha(0.5f);
    }
}
