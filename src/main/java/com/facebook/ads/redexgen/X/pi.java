package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** A timer of a number of ms on a handler, ticking every step; it can pause and resume, and tells its listener each step and its end. */
public final class pi implements Runnable {
    private final long A00;
    private final long A01;
    private final Handler A02;
    private final ph A03;
    private long A04;
    private long A05 = -1;
    private boolean A06;

    public pi(int durationMs, float max, long stepMs, Handler handler, ph callback) {
        A00 = durationMs;
        A01 = stepMs;
        A02 = handler;
        A03 = callback;
    }

    public pi(int durationMs, ph callback) {
        this(durationMs, 100f, durationMs, new Handler(Looper.getMainLooper()), callback);
    }

    /** Whether it has run out. */
    public boolean A04() {
        return A06;
    }

    /** Whether it is running. */
    public boolean A05() {
        return A05 >= 0;
    }

    public void A06() {
        if (A05 >= 0) {
            A04 += SystemClock.uptimeMillis() - A05;
            A05 = -1;
            A02.removeCallbacks(this);
        }
    }

    public void A07() {
        if (A05 < 0 && !A06) {
            A05 = SystemClock.uptimeMillis();
            A02.postDelayed(this, Math.min(A01, A00 - A04));
        }
    }

    @Override
    public void run() {
        long elapsed = A04 + SystemClock.uptimeMillis() - A05;
        if (elapsed >= A00) {
            A06();
            A06 = true;
            A03.AET();
        } else {
            A03.AGc(elapsed);
            A02.postDelayed(this, Math.min(A01, A00 - elapsed));
        }
    }
}
