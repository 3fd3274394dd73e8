package com.facebook.ads.redexgen.core

/** Runs the countdown's completion. */
class ProgressUpdateCallback(private val onComplete: () -> Unit) : Runnable {
    override fun run() = onComplete()
}
