/*
 * Counts up to a total time on a handler and sums uptime across runs, so paused time is not
 * counted. start posts the first step. run either reports the elapsed ms or pauses, marks the
 * timer finished and ends it. pause banks the current run and removes pending posts. A finished
 * timer never restarts.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** A timer of a number of ms on a handler, ticking every step; it can pause and resume, and tells its listener each step and its end. */
public final class StepTimer implements Runnable {
    private final long totalMs;
    private final long intervalMs;
    private final Handler timerHandler;
    private final TimerListener listener;
    private long elapsedBeforeRunMs;
    /**
     * -1 means not running; otherwise the field holds the uptime at which the current run began.
     */
    private long runStartMs = -1;
    private boolean finished;

    public StepTimer(int durationMs, float max, long stepMs, Handler handler, TimerListener callback) {
        totalMs = durationMs;
        intervalMs = stepMs;
        timerHandler = handler;
        listener = callback;
    }

    public StepTimer(int durationMs, TimerListener callback) {
        this(durationMs, 100f, durationMs, new Handler(Looper.getMainLooper()), callback);
    }

    /** Whether it has run out. */
    public boolean isFinished() {
        return finished;
    }

    /** Whether it is running. */
    public boolean isRunning() {
        return runStartMs >= 0;
    }

    public void pause() {
        if (runStartMs >= 0) {
            elapsedBeforeRunMs += SystemClock.uptimeMillis() - runStartMs;
            runStartMs = -1;
            timerHandler.removeCallbacks(this);
        }
    }

    public void start() {
        if (runStartMs < 0 && !finished) {
            runStartMs = SystemClock.uptimeMillis();
            // The delay is capped by the time left: with 1000 ms total, 300 ms steps and 900 ms
            // already gone, the next run comes after 100 ms.
            timerHandler.postDelayed(this, Math.min(intervalMs, totalMs - elapsedBeforeRunMs));
        }
    }

    @Override
    public void run() {
        long elapsed = elapsedBeforeRunMs + SystemClock.uptimeMillis() - runStartMs;
        if (elapsed >= totalMs) {
            pause();
            finished = true;
            listener.onTimerEnd();
        } else {
            listener.onTimerStep(elapsed);
            timerHandler.postDelayed(this, Math.min(intervalMs, totalMs - elapsed));
        }
    }
}
