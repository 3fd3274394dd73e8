/*
 * Tracks elapsed milliseconds across pauses. resume stamps resumedAt and posts this object on the
 * main looper, and pause folds the running period into elapsedMs and removes the post. Each run
 * reports the elapsed seconds, capped at the duration, then reposts itself, or at the end pauses,
 * marks the timer finished and calls onTimerFinished.
 */
package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Counts a number of seconds down on the main thread, ticking every 100 ms; it can pause and resume. */
public final class CountdownTimer implements Runnable {
    private static final long TICK_MS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long durationMs;
    private final ProgressTimerCallback callback;
    private long elapsedMs;
    /**
     * -1 marks the timer as paused or not yet started, and resume and pause test it in place of a
     * running flag.
     */
    private long resumedAt = -1;
    private boolean finished;

    public CountdownTimer(int seconds, ProgressTimerCallback callback) {
        // Seconds become ms in long arithmetic, e.g. 5 gives 5000.
        this.durationMs = seconds * 1000L;
        this.callback = callback;
    }

    public void start() {
        resume();
    }

    public void resume() {
        if (resumedAt < 0 && !finished) {
            resumedAt = SystemClock.uptimeMillis();
            handler.postDelayed(this, TICK_MS);
        }
    }

    public void pause() {
        if (resumedAt >= 0) {
            elapsedMs += SystemClock.uptimeMillis() - resumedAt;
            resumedAt = -1;
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        long elapsed = Math.min(durationMs, elapsedMs + SystemClock.uptimeMillis() - resumedAt);
        callback.onTimerTick(elapsed / 1000f);
        if (elapsed >= durationMs) {
            pause();
            finished = true;
            callback.onTimerFinished();
        } else {
            handler.postDelayed(this, TICK_MS);
        }
    }
}
