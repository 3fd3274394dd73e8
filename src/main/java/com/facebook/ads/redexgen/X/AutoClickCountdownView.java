package com.facebook.ads.redexgen.X;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import com.facebook.ads.redexgen.core.CountdownTimer;

/**
 * The seconds left before an ad's call to action is clicked on its own: its countdown (AutoClickCountdownListener) shows them
 * and, at its end, clicks the CTA if the ad asks for that.
 */
public class AutoClickCountdownView extends TextView {
    private final View ctaView;
    private final boolean autoClick;
    private final int totalSeconds;
    private final CountdownTimer timer;
    private long startedAtMs;

    public AutoClickCountdownView(AdViewContext adContext, View cta, int seconds, boolean autoClick) {
        super(adContext);
        this.ctaView = cta;
        this.autoClick = autoClick;
        this.totalSeconds = seconds;
        this.timer = new CountdownTimer(seconds, new AutoClickCountdownListener(this));
        setText(String.valueOf(seconds));
    }

    public static boolean autoClicks(AutoClickCountdownView view) {
        return view.autoClick;
    }

    public static View getCta(AutoClickCountdownView view) {
        return view.ctaView;
    }

    /** A tick: the seconds left show. */
    public static void showSecondsLeft(AutoClickCountdownView view) {
        long left = view.totalSeconds * 1000L - (SystemClock.uptimeMillis() - view.startedAtMs);
        view.setText(String.valueOf(Math.max(0, (left + 999) / 1000)));
    }

    public void start() {
        startedAtMs = SystemClock.uptimeMillis();
        timer.start();
    }
}
