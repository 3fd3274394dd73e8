package com.facebook.ads.redexgen.core

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The ad label of an ad view placed beside the ad's content. The ad can open its landing page in
 * place: a web view under a toolbar and a progress bar, a loading view while the page loads, and
 * the ad's playback paused while the page shows.
 */
class AdController @JvmOverloads constructor(
    adContext: AdContext,
    val enabled: Boolean,
    val adConfig: AdConfig,
    val adConfigManager: AnalyticsEventLogger?,
    val eventDispatcher: EventDispatcher,
    val adType: AdType,
    val listener: AdEventListener?,
    val adMode: AdMode = AdMode.PRIMARY
) : AdLabelView(adContext) {
    constructor(adContext: AdContext, enabled: Boolean, adConfig: AdConfig, adConfigManager: AnalyticsEventLogger?,
        eventDispatcher: EventDispatcher, adType: AdType, adMode: AdMode) :
        this(adContext, enabled, adConfig, adConfigManager, eventDispatcher, adType, null, adMode)

    /** Hears whether the page is ready to show. */
    fun interface StateListener {
        fun onReadyChanged(ready: Boolean)
    }

    private val webView by lazy { WebView(context) }
    private val contentView by lazy { FrameLayout(context).apply { addView(webView) } }
    private val toolbar by lazy { ToolbarView(context, 56) }
    private val progressBar by lazy { ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) }
    private val playbackController = CountdownTimer(adConfig.getAdData().getForceTimeSeconds(), object : ProgressTimerCallback {})
    private val stateListener = StateListener { ready -> contentView.alpha = if (ready) 1f else 0.5f }
    private var pendingView: View? = null
    private var savedBackground: Drawable? = null
    private var waiting = false
    private var ready = false

    /** Logs a click on the page's named part. */
    fun reportClick(name: String) = handleEvent(this, "click $name")

    companion object {
        @JvmStatic fun getAdContext(controller: AdController) = controller.context as AdContext
        @JvmStatic fun getEventListener(controller: AdController) = controller.listener
        @JvmStatic fun getPlaybackController(controller: AdController) = controller.playbackController
        @JvmStatic fun getToolbar(controller: AdController) = controller.toolbar
        @JvmStatic fun getProgressBar(controller: AdController) = controller.progressBar
        @JvmStatic fun getWebView(controller: AdController) = controller.webView
        @JvmStatic fun getContentView(controller: AdController): View = controller.contentView
        @JvmStatic fun getStateListener(controller: AdController) = controller.stateListener
        @JvmStatic fun setPendingView(controller: AdController, view: View?) { controller.pendingView = view }
        @JvmStatic fun setWaiting(controller: AdController, waiting: Boolean) { controller.waiting = waiting }
        @JvmStatic fun setReady(controller: AdController, ready: Boolean) { controller.ready = ready }
        @JvmStatic fun hasSavedBackground(controller: AdController) = controller.savedBackground != null
        @JvmStatic fun getSavedBackground(controller: AdController) = controller.savedBackground
        @JvmStatic fun setSavedBackground(controller: AdController, background: Drawable?) { controller.savedBackground = background }

        /** The loading view goes. */
        @JvmStatic fun hideLoadingState(controller: AdController) { controller.pendingView?.let { ViewUtils.setGone(it) } }

        @JvmStatic fun showAdViews(controller: AdController, view: View, loadingView: View) {
            ViewUtils.setVisible(view)
            ViewUtils.setGone(loadingView)
        }

        /** Logs an event of the page with the ad's type and mode. */
        @JvmStatic fun handleEvent(controller: AdController, event: String) {
            getAdContext(controller).eventLogger.record("$event ${controller.adType} ${controller.adMode}" + (if (controller.ready) "" else " (not ready)") + (if (controller.waiting) " (waiting)" else ""))
        }
    }
}
