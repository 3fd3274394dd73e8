/*
 * Builds and drives a carousel ad layout that fills its parent: a horizontal recycler of ad items
 * at the top, an optional dots indicator, and an embedded browser that loads each selected item's
 * landing page. selectPosition builds the view tree once, guarded by rootLayout. It then places
 * either the label and static views or a bottom ad view, depending on the config, and selects the
 * starting item. selectItem moves to another item: it updates the adapter highlight, logs an
 * analytics event tagged with a source string, and loads the sanitized landing URL. startCountdown
 * inserts a progress overlay under the recycler and re-anchors the views that sat below it, while
 * pause, resume and destroy forward lifecycle calls to the web view, timer and ad views.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.HashMap

import kotlin.jvm.JvmStatic

class CarouselAdController(
    private val adContext: AdContext,
    private val parentLayout: RelativeLayout,
    private val adConfig: AdConfig,
    private val adEventHandler: AdEventHandler,
    private val mediaManager: TouchRecorder,
    private val impressionLogger: EventDispatcher,
    private val eventLogger: AnalyticsEventLogger,
    private val clickHandler: ViewabilityWatcher,
    private val stateStore: StateStore?,
    private val selectedPositions: SparseBooleanArray
) {
    /**
     * Root of the built view tree, attached to parentLayout. While it is non-null, selectPosition
     * returns without rebuilding; while it is null, updateLayout and startCountdown do nothing.
     */
    private var rootLayout: RelativeLayout? = null
    /**
     * Generated id of the recycler view. The label, static, bottom ad and countdown views all
     * anchor below it with RelativeLayout.BELOW, so it must be set before updateLayout or
     * startCountdown run.
     */
    private var recyclerViewId = 0
    private var dotsIndicator: DotsIndicator? = null
    /**
     * Id of the countdown overlay once startCountdown has created it; the adjust methods re-anchor
     * the dots, label, static and bottom views below this id.
     */
    private var adContainerId = 0
    private var adItems: List<AdRenderParams> = emptyList()
    private var adView: AdLabelView? = null
    private var bottomAdView: BottomAdView? = null
    private var staticAdView: View? = null
    var countdownOverlay: CountdownOverlay? = null
    private var browserSection: BrowserSection? = null
    private var webView: AdWebView? = null
    private var progressBar: AdProgressBar? = null
    private var adapter: AdPagerAdapter? = null
    private var countdownTimer: CarouselTimer? = null
    /**
     * Index of the item last selected; ScrollToPositionTask reads it through getCurrentIndex to
     * scroll the recycler there.
     */
    private var currentIndex = 0
    /**
     * Only read and written through the companion's setPaused and isPaused.
     */
    private var paused = false

    /**
     * Must be called before selectPosition: the adapter, the dots count and selectItem's bounds
     * check all read this list, and the adapter receives the list as it stands when the recycler
     * is created.
     */
    fun setAdItems(items: List<AdRenderParams>) { adItems = items }

    /**
     * Selects an item in a layout that is already built, tagging the event with its own source
     * string rather than the one selectPosition uses.
     */
    fun show(position: Int) { selectItem(position, decodeString(355, 20, 77)) }

    fun selectPosition(position: Int) {
        // Builds only once; a second call does nothing, not even a selection, until destroy resets
        // rootLayout.
        if (rootLayout != null) return
        currentIndex = position
        val container = RelativeLayout(adContext).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }

        // Create RecyclerView
        val recyclerView = createRecyclerView()

        // Add RecyclerView at the top, offset by the top bar
        val topAdHeight = LayoutConstants.TOP_OFFSET + DisplayUtil.statusBarHeight
        val recyclerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // The top margin adds the status bar height to TOP_OFFSET, so the recycler clears
            // both.
            setMargins(0, topAdHeight, 0, 0)
        }

        // A view created in code has no id until one is generated, and RelativeLayout rules need a
        // real id to anchor other views below it.
        ViewUtils.generateViewId(recyclerView)
        recyclerViewId = recyclerView.id
        container.addView(recyclerView, recyclerParams)

        // Tracks the lowest view so far, so the browser section anchors under the dots when they
        // exist and under the recycler otherwise.
        var lastViewId = recyclerView.id

        // Add dots indicator if multiple items
        if (adItems.size > 1) {
            val indicator = DotsIndicator(adContext, adItems.size).apply {
                setDotsOnlyMode(true)
                // Starts on the requested position. With a single item no indicator is made and
                // dotsIndicator stays null, which adjustDotsIndicator tolerates.
                setCurrentPosition(position)
            }
            dotsIndicator = indicator
            val indicatorParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                LayoutConstants.HORIZONTAL_MARGIN
            ).apply {
                addRule(RelativeLayout.BELOW, lastViewId)
                setMargins(0, LayoutConstants.ITEM_SPACING, 0, LayoutConstants.DOTS_BOTTOM_MARGIN)
            }
            ViewUtils.generateViewId(indicator)
            container.addView(indicator, indicatorParams)
            lastViewId = indicator.id
        }

        // Add browser section below indicators
        val browserLayout = createBrowserLayout()
        val browserParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.BELOW, lastViewId)
        }
        container.addView(browserLayout, browserParams)

        // rootLayout is set before updateLayout because updateLayout returns early while it is
        // null and would add no ad views.
        rootLayout = container
        parentLayout.addView(container)
        updateLayout()

        // Selection runs after the tree is built, so the adapter and web view created above exist
        // when selectItem updates them.
        selectItem(position, decodeString(345, 10, 25))
    }

    /**
     * Out-of-range positions change nothing; with three items, both 3 and -1 are ignored. An item
     * without adInfo still becomes currentIndex but gets no highlight, no event and no page load.
     */
    private fun selectItem(position: Int, source: String) {
        if (position < 0 || position >= adItems.size) return
        currentIndex = position
        val params = adItems[position]
        val adInfo = params.adInfo ?: return

        // Update carousel recycler view selection
        adapter?.setSelectedPosition(position)

        // Log event
        val eventParams = HashMap(params.toParameterMap()).apply {
            put(decodeString(42, 12, 112), source)
        }
        eventLogger.logEvent(AnalyticsEvent.CAROUSEL_ITEM_SELECTED, eventParams)

        // Load URL in embedded browser
        val landingPage = adInfo.getLandingPageData()?.getUrl()
        if (landingPage != null && !landingPage.isBlank()) {
            var uri: Uri? = null
            // A SecurityException here is reported and leaves uri null. resolveUri is still called
            // with null, and nothing loads unless it returns a non-blank string.
            try {
                uri = UriUtils.parse(landingPage)
            } catch (e: SecurityException) {
                adContext.getErrorReporter().report(
                    decodeString(161, 7, 104),
                    LogConstants.URI_PARSE_SECURITY_ERROR,
                    ErrorReport(e)
                )
            }
            val url = resolveUri(uri)
            if (url != null && !url.isBlank()) {
                webView?.loadUrl(url)
            }
        }
    }

    /**
     * Creates the horizontal carousel with its adapter and scroll listener. It runs inside
     * selectPosition before the view is attached, and the adapter stored here is the one
     * selectItem later highlights.
     */
    private fun createRecyclerView(): AdRecyclerView {
        val recyclerView = AdRecyclerView(adContext)
        recyclerView.layoutManager = AdLinearLayoutManager(adContext, LinearLayoutManager.HORIZONTAL, false)
        val orientation = adContext.resources.configuration.orientation
        val impressionUrl = adConfig.getImpressionUrl()
        val source = adConfig.isSourceVisible()

        // Callback for adapter position changes
        val onPositionChanged: (Int) -> Unit = IntSetter(this)

        adapter = AdPagerAdapter(
            adContext,
            adItems,
            orientation,
            adEventHandler,
            mediaManager,
            impressionUrl,
            clickHandler,
            stateStore,
            null,
            selectedPositions,
            source,
            onPositionChanged
        )
        recyclerView.adapter = adapter
        recyclerView.setPadding(0, LayoutConstants.CAROUSEL_PADDING, 0, LayoutConstants.CAROUSEL_PADDING)
        // With clipToPadding off, items scroll through the vertical CAROUSEL_PADDING instead of
        // being cut off at it.
        recyclerView.clipToPadding = false
        recyclerView.addItemDecoration(CarouselItemDecoration())
        recyclerView.addOnScrollListener(CarouselScrollListener(this))

        // Scroll to current position
        recyclerView.post(ScrollToPositionTask(recyclerView, this))

        return recyclerView
    }

    /**
     * Stacks the browser header, a fixed-height horizontal progress bar and the web view
     * vertically on a white background; the web view is given the remaining height.
     */
    private fun createBrowserLayout(): LinearLayout {
        val layout = LinearLayout(adContext).apply {
            orientation = LinearLayout.VERTICAL
            ViewUtils.setBackgroundCompat(this, ColorDrawable(Color.WHITE))
        }
        val browserListener = BrowserListener(this)
        val activity = adContext.getCurrentActivity()

        // The constructor bound to an activity is used only when an activity is current and the
        // context check allows it; otherwise the web view is built without one.
        webView = if (!ContextUtils.shouldUseApplicationContext(adContext) && activity != null)
        {
            AdWebView(adContext, activity, browserListener)
        } else {
            AdWebView(adContext, browserListener)
        }

        browserSection = BrowserSection(adContext, webView!!, true).apply {
            setCloseButtonVisibility(View.GONE)
        }

        // Progress bar
        progressBar = AdProgressBar(
            adContext,
            null,
            android.R.attr.progressBarStyleHorizontal
        )

        // Layout params
        val headerParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val progressParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            progressBarHeight
        )
        val contentParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // Add views
        layout.addView(browserSection, headerParams)
        layout.addView(progressBar, progressParams)
        layout.addView(webView, contentParams)

        return layout
    }

    private fun addTopAdView(layout: RelativeLayout) {
        val shouldShowAdView = adConfig.isAdViewEnabled() || adConfig.isAdViewForced()
        if (!shouldShowAdView) return  // Don't create or add adView

        // Created only when the label view is enabled or forced. It is tagged, aligned to the
        // right edge below the recycler, and kept in adView so pause and startCountdown can reach
        // it.
        adView = AdLabelFactory.createAdView(
            adContext,
            true,
            adConfig,
            eventLogger,
            impressionLogger,
            ViewPlacement.CAROUSEL,
            AdActionHelper.getAdMode(adConfig)
        ).also { adView ->
            ViewUtils.tagView(1116, adView)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.BELOW, recyclerViewId)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                setMargins(
                    LayoutConstants.SIDE_MARGIN,
                    LayoutConstants.CAROUSEL_PADDING,
                    LayoutConstants.HORIZONTAL_MARGIN,
                    LayoutConstants.ITEM_SPACING
                )
            }
            adView.layoutParams = params
            layout.addView(adView)
        }
    }

    private fun addStaticView(layout: RelativeLayout) {
        val shouldShowStaticView = adConfig.isStaticViewEnabled()
        if (!shouldShowStaticView) return  // Don't create or add staticAdView

        // Mirrors addTopAdView on the left edge, with the horizontal and side margins swapped. The
        // view is kept in staticAdView so startCountdown can re-anchor it.
        staticAdView = AdLabelFactory.createStaticView(adContext, ViewPlacement.CAROUSEL, adConfig)
            .also { view ->
                ViewUtils.tagView(1117, view)
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.BELOW, recyclerViewId)
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    setMargins(
                        LayoutConstants.HORIZONTAL_MARGIN,
                        LayoutConstants.CAROUSEL_PADDING,
                        LayoutConstants.SIDE_MARGIN,
                        LayoutConstants.ITEM_SPACING
                    )
                }
                view.layoutParams = layoutParams
                layout.addView(view)
            }
    }

    private fun addBottomAdView(layout: RelativeLayout) {
        // The container's rule to align with the parent bottom is replaced by a BELOW rule on the
        // recycler, so the view sits under the carousel. bringToFront moves it to the end of the
        // child list so it draws over siblings added earlier.
        bottomAdView = BottomAdView(adContext, adConfig, impressionLogger, eventLogger).apply {
            (getContainerView().layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.BELOW, recyclerViewId)
                topMargin = LayoutConstants.CAROUSEL_PADDING
                bottomMargin = LayoutConstants.SIDE_MARGIN
            }
            layout.addView(getContainerView())
            getContainerView().bringToFront()
        }
    }

    /**
     * hasTopAd picks the branch, and each add method then checks its own flag. With only the
     * static view enabled, just the static view is added and no bottom view is added.
     */
    private fun updateLayout() {
        val layout = rootLayout ?: return

        if(hasTopAd())
        {
            addTopAdView(layout)
            addStaticView(layout)
        }
        else
        {
            addBottomAdView(layout)
        }
    }

    /**
     * Does nothing, not even call onComplete, when the layout has not been built.
     */
    fun startCountdown(totalDurationMs: Long, currentProgressMs: Long, onComplete: () -> Unit) {
        val root = rootLayout ?: return
        // Example: for a total of 5000 ms and progress of 2000 ms, the overlay's range is 5000, it
        // starts at 2000, and the timer runs for the remaining 3000 ms. With progress of 5000 or
        // more, onComplete runs at once and no overlay is added.
        val remainingTime = totalDurationMs - currentProgressMs
        if (remainingTime <= 0) {
            onComplete()
            if (lookupStrings[3].length != lookupStrings[1].length) {
                throw RuntimeException()
            }
            lookupStrings[2] = "SeW7s9f0ttwALx53nKPqTXmp33E1hmLI"
            lookupStrings[4] = "TUe4kjsYvlEfnvwjrAtJoqd1AXEAhSdV"
            return
        }

        // Create countdown overlay
        val overlay = CountdownOverlay(adContext, totalDurationMs.toInt()).apply {
            setBackgroundColor(BarStyle.PRIMARY_COLOR, BarStyle.SECONDARY_COLOR, true)
            ViewUtils.generateViewId(this)
            // The overlay's id is read only after it has been generated, because the adjust
            // methods anchor views below adContainerId.
            adContainerId = id
        }
        countdownOverlay = overlay

        val overlayParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            LayoutConstants.CAROUSEL_PADDING
        ).apply {
            // The overlay is a strip CAROUSEL_PADDING high, placed directly under the recycler in
            // the slot the other views used to anchor to.
            addRule(RelativeLayout.BELOW, recyclerViewId)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(
                LayoutConstants.HORIZONTAL_MARGIN,
                LayoutConstants.SIDE_MARGIN,
                LayoutConstants.HORIZONTAL_MARGIN,
                LayoutConstants.CAROUSEL_PADDING
            )
        }
        root.addView(overlay, overlayParams)

        // Adjust other views for countdown overlay
        adjustDotsIndicator()
        adjustAdView(adView)
        adjustAdView(staticAdView)
        adjustBottomAdView()

        // The overlay shows the progress already made before the timer starts counting the rest.
        overlay.setProgress(currentProgressMs.toInt())

        // The timer covers only the remaining time, and the tick listener is given the starting
        // progress, currentProgressMs.
        val timer = CarouselTimer(remainingTime, ProgressUpdateCallback(onComplete))
        timer.setTickListener(CountdownTickListener(this, currentProgressMs))
        countdownTimer = timer
        timer.start()
    }

    private fun adjustDotsIndicator() {
        dotsIndicator?.let { indicator ->
            val layoutParams = indicator.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.BELOW)
            layoutParams.addRule(RelativeLayout.BELOW, adContainerId)
            layoutParams.topMargin = 0
            indicator.layoutParams = layoutParams
        }
    }

    /**
     * Takes a nullable view so the label and static views, either of which may never have been
     * created, can share it. Reassigning layoutParams triggers a new layout pass.
     */
    private fun adjustAdView(view: View?) {
        view ?: return
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.removeRule(RelativeLayout.BELOW)
        layoutParams.addRule(RelativeLayout.BELOW, adContainerId)
        layoutParams.topMargin = 0
        view.layoutParams = layoutParams
    }

    private fun adjustBottomAdView() {
        bottomAdView?.let { adView ->
            val layoutParams = adView.getContainerView().layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.BELOW)
            layoutParams.addRule(RelativeLayout.BELOW, adContainerId)
            layoutParams.topMargin = 0
            adView.getContainerView().layoutParams = layoutParams
        }
    }

    /**
     * Forwards pause to each component that exists; members still null are skipped by the ?.
     * calls.
     */
    fun pause() {
        webView?.onPause()
        countdownTimer?.pause()
        if (lookupStrings[3].length != lookupStrings[1].length) {
            throw RuntimeException()
        }
        lookupStrings[7] = "MMaUZVLQxd3AUHx8WG4dgRVAIo"
        lookupStrings[5] = "vBEp1ohY0IxmcoXh9tDowuYbEO"
        adView?.pause()
        bottomAdView?.pause()
    }

    fun resume() {
        webView?.onResume()
        countdownTimer?.resume()
    }

    /**
     * Cancels the timer and releases the overlay first. The web view is removed from its parent
     * before stopLoading and destroy, because a WebView should be detached before it is destroyed.
     */
    fun destroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        countdownOverlay?.release()
        ViewUtils.removeFromParent(countdownOverlay)
        countdownOverlay = null
        webView?.apply {
            (parent as? ViewGroup)?.removeView(this)
            stopLoading()
            destroy()
        }
        webView = null
        browserSection = null
        progressBar = null
        adView = null
        bottomAdView?.destroy()
        bottomAdView = null
        // Removing and clearing rootLayout lets selectPosition build the layout again.
        ViewUtils.removeFromParent(rootLayout)
        rootLayout = null
    }

    /**
     * True when the label view is enabled or forced, or otherwise when the static view is enabled;
     * false only when all three flags are off.
     */
    private fun hasTopAd(): Boolean
    {
        if (!adConfig.isAdViewEnabled() && !adConfig.isAdViewForced()) {
            val inlineTopView = adConfig.isStaticViewEnabled()
            if (lookupStrings[6].length == lookupStrings[0].length) {
                throw RuntimeException()
            }
            lookupStrings[6] = "AlMgz6"
            lookupStrings[0] = "9tjPu4ljTDSbz4cYTV"
            if (!inlineTopView) {
                return false
            }
        }
        return true
    }

    companion
    object
    {
    // Encoded constant pool, initialised before the values decoded from it
    private val encodedBytes = byteArrayOf(-38, -35, -67, -38, -19, -38, -69, -18, -25, -35, -27, -34, -30, -27, -58, -9, -26, -17, -11,
            -50, -30, -17, -30, -24, -26, -13, -79, -81, -64, -78, -63, -105, -69, -66, -64, -77, -63, -63, -73,
            -67, -68, -63, -29, -20, -23, -29, -21, -33, -13, -17, -11, -14, -29, -27, -85, -73, -74, -68, -83, -64,
            -68, -117, -102, -115, -119, -100, -115, 110, -99, -108, -108, 123, -117, -102, -115, -115, -106, 105,
            -116, 107, -102, -115, -116, -111, -100, 116, -111, -106, -115, 123, -100, -119, -100, -111, -117, 126,
            -111, -115, -97, 80, 86, 86, 86, 81, -70, -55, -68, -72, -53, -68, -99, -52, -61, -61, -86, -70, -55,
            -68, -68, -59, -104, -69, -102, -55, -68, -69, -64, -53, -93, -64, -59, -68, -83, -64, -68, -50, 127,
            -123, -123, -123, -128, -12, 3, -4, -4, -13, -6, -38, -3, -11, -11, -9, -4, -11, -42, -17, -4, -14, -6,
            -13, 0, -33, -35, -26, -35, -22, -31, -37, -91, -93, -78, -127, -86, -89, -93, -84, -78, -110, -83, -87,
            -93, -84, 102, 108, 108, 108, 103, -64, -59, -53, -68, -55, -72, -70, -53, -64, -51, -68, -102, -72,
            -55, -69, -96, -59, -67, -58, -93, -64, -54, -53, -104, -107, -102, -105, -32, -35, -25, -24, -39, -30,
            -39, -26, -7, 0, -9, -9, -85, -18, -20, -7, -7, -6, -1, -85, -19, -16, -85, -18, -20, -2, -1, -85, -1,
            -6, -85, -7, -6, -7, -72, -7, 0, -9, -9, -85, -1, 4, -5, -16, -85, -20, -7, -17, -3, -6, -12, -17, -71,
            2, -12, -17, -14, -16, -1, -71, -35, -16, -9, -20, -1, -12, 1, -16, -41, -20, 4, -6, 0, -1, -71, -41,
            -20, 4, -6, 0, -1, -37, -20, -3, -20, -8, -2, -110, -111, 102, -110, -112, -109, -113, -120, -105, -120,
            -72, -87, -70, -83, -74, -68, -98, -79, -83, -65, -80, -95, -78, -91, -82, -76, -106, -87, -91, -73,
            -95, -94, -87, -84, -87, -76, -71, -125, -88, -91, -93, -85, -91, -78, -100, -103, -107, -110, -99,
            -120, -97, -110, -114, -96, -48, -51, -55, -58, -47, -68, -45, -58, -62, -44, -68, -47, -59, -46, -54,
            -65, -53, -66, -58, -55, -47, -46, -51, -48, -61, -67, -45, -48, -54, -14, -13, -18, -15, -28, -34, -12,
            -15, -21, -34, -10, -28, -31, -34, -27, -32, -21, -21, -31, -32, -30, -22, -80, -85, -79, -97, -92,
            -128, -99, -80, -99, -114, -95, -97, -85, -82, -96, -95, -82, -120, -127, 124, -119, 120, -123, -122,
            116, 127, 114, 127, 124, -127, 126)

    // Marker strings that are checked and rotated at runtime
    private val lookupStrings = arrayOf("1jj8SStxLaN5Gyjeaj", "QvgR6gjZKPqPLN", "apBsNQLtySqcFbdMMI9pw7irAJNoIH7N", "WFUEGw1tXvrGnX", "aQ2MrcVxSn6lZk2kOw3AV7hj7b4buGYQ", "Q9MDG20ve4CP8cK9zJz6gY5cXp", "NCbcrL", "iOvYt6PwRkqdpvQ5ar7yKU7mCg")

    private val uriSanitizer = UriSanitizer

    // Exposed to Java as a static method named resolveDeepLink. It returns whatever the sanitizer
    // yields, which selectItem loads only when the result is non-blank.
    @JvmStatic @JvmName("resolveDeepLink")
        fun resolveUri(uri: Uri?): String? = uriSanitizer.sanitizeUri(uri)

    // Height of the browser progress bar, read when createBrowserLayout builds its layout params.
    private val progressBarHeight: Int = LayoutConstants.PROGRESS_BAR_HEIGHT

    // Decoded once when the companion object initialises, and shared by all controllers through
    // getLabels.
    private val labels = listOf(decodeString(210, 4, 28), decodeString(384, 22, 111), decodeString(375, 9, 78), decodeString(423, 14, 3))

        // These accessors let helper classes such as ScrollToPositionTask read and write the
        // private fields of a given controller.
        fun getCurrentIndex(controller: CarouselAdController): Int = controller.currentIndex

        fun getBrowserSection(controller: CarouselAdController) = controller.browserSection

        fun getProgressBar(controller: CarouselAdController) = controller.progressBar

        fun getDotsIndicator(controller: CarouselAdController) = controller.dotsIndicator

        fun getLabels() = labels

        fun setPaused(controller: CarouselAdController, paused: Boolean) { controller.paused = paused }

        fun isPaused(controller: CarouselAdController) : Boolean = controller.paused

        fun getCountdownOverlay(controller: CarouselAdController) = controller.countdownOverlay

        fun getAdapter(controller: CarouselAdController) = controller.adapter

     // Copies i1 bytes starting at index i, subtracts i2 + 16 from each (wrapping through toByte),
     // and builds a String with the platform default charset. For example, decodeString(345, 10,
     // 25) reads indices 345 through 354 and subtracts 41. A range past the end of the array makes
     // copyOfRange throw.
     private fun decodeString(i: Int, i1: Int, i2: Int): String
     {
         val subArray = encodedBytes.copyOfRange(i, i + i1)
         for (i3 in subArray.indices) {
             subArray[i3] = (subArray[i3].toInt() - i2 - 16).toByte()
         }
         return String(subArray)
     }
  }
}
