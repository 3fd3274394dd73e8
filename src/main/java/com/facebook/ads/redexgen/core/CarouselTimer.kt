/*
 * Counts a fixed duration down on the main looper by posting a tick every 50 ms. Each tick adds
 * the uptime since the last reading to elapsed, reports elapsed capped at the duration to the
 * listener, then either reposts itself or stops and runs onFinish. resume stamps last before
 * posting, and pause folds the partial period into elapsed, so paused time never counts.
 */
package com.facebook.ads.redexgen.core

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** Counts [duration] ms down on the main thread, telling the tick listener the time elapsed; can pause. */
class CarouselTimer(private val duration: Long, private val onFinish: Runnable) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: ProgressListener? = null
    private var elapsed = 0L
    private var last = 0L
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            elapsed += now - last
            last = now
            // The cap hides overshoot: with duration 1000 and elapsed reaching 1030 on the last
            // tick, the listener hears 1000.
            listener?.onTick(minOf(elapsed, duration))
            if (elapsed >= duration) {
                running = false
                onFinish.run()
            } else {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    fun setTickListener(listener: ProgressListener) { this.listener = listener }

    fun start() = resume()

    fun resume() {
        // Once elapsed reaches the duration, resume does nothing, so a finished timer cannot
        // restart.
        if (running || elapsed >= duration) return
        running = true
        last = SystemClock.uptimeMillis()
        handler.postDelayed(tick, TICK_MS)
    }

    fun pause() {
        if (!running) return
        handler.removeCallbacks(tick)
        elapsed += SystemClock.uptimeMillis() - last
        running = false
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        running = false
    }

    companion object {
        private const val TICK_MS = 50L
    }
}
