package com.facebook.ads.redexgen.core

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

/**
 * Watches a view and runs its task (or tells its viewability listener) once, when at least [minVisiblePercent] of the view is on
 * screen and it is at least [width] x [height] pixels. With auto load the check starts at once.
 */
open class ViewabilityWatcher(
    private val view: View,
    private val minVisiblePercent: Int,
    private val task: WeakReference<*>,
    private val adContext: AdContext
) {
    private var autoLoad = true
    var width = 0
    var height = 0
    var isDone = false
        private set
    private var started = false
    private var landingUrl: String? = null
    private var trackingUrl: String? = null
    private var initialPosition = 0
    private var totalDuration = 0
    private val check = Runnable { check() }

    init {
        view.post { if (autoLoad) start() }
    }

    fun setAutoLoad(autoLoad: Boolean) { this.autoLoad = autoLoad }

    fun setLandingUrl(url: String?) { landingUrl = url }
    fun getLandingUrl() = landingUrl

    fun setTrackingUrl(url: String?) { trackingUrl = url }

    fun setInitialPosition(position: Int) { initialPosition = position }

    fun setTotalDuration(duration: Int) { totalDuration = duration }

    /** The watch's parameters for the ad's events. */
    fun addParams(params: MutableMap<String, String>) {
        params["viewable"] = isDone.toString()
        params["position"] = initialPosition.toString()
        params["duration"] = totalDuration.toString()
        landingUrl?.let { params["landing_url"] = it }
        trackingUrl?.let { params["tracking_url"] = it }
    }

    fun start() {
        if (started || isDone) return
        started = true
        check()
    }

    private fun check() {
        if (!started) return
        val rect = Rect()
        val area = view.width.toLong() * view.height
        if (view.isShown && view.getGlobalVisibleRect(rect) && area > 0 && view.width >= width && view.height >= height &&
            rect.width().toLong() * rect.height() * 100 >= area * minVisiblePercent) {
            isDone = true
            started = false
            when (val target = task.get()) {
                is Runnable -> target.run()
                is ViewabilityListener -> target.onViewabilityChanged(true)
            }
        } else {
            view.postDelayed(check, 100)
        }
    }

    fun cancel() {
        started = false
        view.removeCallbacks(check)
    }

    fun release() = cancel()
}
