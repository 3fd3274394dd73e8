/*
 * Full-screen view that shows an ad's unit ads as a row of cards with a timed countdown. The
 * constructor turns the unit ads into numbered cards and lays them out for the current
 * orientation; a rotation tears down and rebuilds the container, card list, page indicator, credit
 * lines and footer, then re-anchors any progress bar to the new footer. start runs a StepTimer and
 * an ObjectAnimator over displayDuration, switches the toolbar to skip mode according to the skip
 * delay, and tells adController when closing is allowed. pause, resume and release drive the card
 * pager, the timers and the animator together.
 */
package com.facebook.ads.redexgen.core

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.redexgen.X.UnitTimeBar
import com.facebook.ads.redexgen.X.UnitCardHolder
import com.facebook.ads.redexgen.X.UnitCardAdapter
import com.facebook.ads.redexgen.X.UnitCardPager
import com.facebook.ads.redexgen.X.FullScreenXViewBase
import com.facebook.ads.redexgen.X.CtaButton
import com.facebook.ads.redexgen.X.AdViewContext
import com.facebook.ads.redexgen.X.FullScreenAdConfig
import com.facebook.ads.redexgen.X.CardRowView
import com.facebook.ads.redexgen.X.CardSnapHelper
import com.facebook.ads.redexgen.X.ViewAsset
import com.facebook.ads.redexgen.X.ColorUtil
import com.facebook.ads.redexgen.X.FullScreenDispatcher
import com.facebook.ads.redexgen.X.ViewEventHandler
import com.facebook.ads.redexgen.X.AnalyticsLogger
import com.facebook.ads.redexgen.X.UnitCard
import com.facebook.ads.redexgen.X.TimerListener
import com.facebook.ads.redexgen.X.StepTimer
import com.facebook.ads.redexgen.X.XViewSizes
import com.facebook.ads.redexgen.X.DisplayDensity
import com.facebook.ads.redexgen.X.ViewHelpers
import com.facebook.ads.redexgen.X.UnitToolbar
import com.facebook.ads.redexgen.X.DisplayTimeListener
import com.facebook.ads.redexgen.X.AdViewFrame
import com.facebook.ads.redexgen.X.XViewStyle
import com.facebook.ads.redexgen.X.AdCacheInfo
import com.facebook.ads.redexgen.X.CreditLine
import com.facebook.ads.redexgen.X.CreditInfo
import com.facebook.ads.redexgen.X.CreditPlace
import com.facebook.ads.redexgen.X.StaticCreditLine
import com.facebook.ads.redexgen.X.CreditLineFactory
import com.facebook.ads.redexgen.X.PageDotsView
import com.facebook.ads.redexgen.X.UnitPageListener
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays

class FullScreenCarouselAdView(
    adContext: AdViewContext,
    adData: AdCacheInfo,
    position: Int,
    eventHandler: ViewEventHandler,
    adConfig: FullScreenAdConfig,
    eventBus: AdViewFrame,
    private val toolbar: UnitToolbar,
    private val eventListener: AnalyticsLogger,
    private val actionListener: FullScreenDispatcher,
    shouldAutoplay: Boolean,
    showsControls: Boolean,
    private val adController: DisplayTimeListener,
    private val displayDuration: Int,
    totalCount: Int
) : FullScreenXViewBase(adContext, adData, eventHandler, adConfig, position, shouldAutoplay, showsControls, eventBus, totalCount) {
    /**
     * Set by buildCards in init; setUpLayout returns early while it is null.
     */
    private var cards: List<UnitCard>? = null
    private var container: LinearLayout? = null
    private var cardList: CardRowView? = null
    private var pageIndicator: PageDotsView? = null
    /**
     * Pager over the cards; it is recreated on each layout, and pause, resume and release act on
     * the current one.
     */
    private var cardAdapter: UnitCardPager? = null
    private var creditLine: CreditLine? = null
    private var staticCreditLine: StaticCreditLine? = null
    private var footerText: TextView? = null
    private var progressBarView: UnitTimeBar? = null
    /**
     * Animates the progress bar over displayDuration; paused and resumed with the view, cancelled
     * and nulled on release.
     */
    private var progressAnimator: ObjectAnimator? = null
    private var countdownTimer: StepTimer? = null
    /**
     * Made only when the skip delay lies strictly between zero and displayDuration; it switches
     * the toolbar to skip mode.
     */
    private var skipDelayTimer: StepTimer? = null
    override fun A1t(): Boolean = false
    override fun A1v(): Boolean = true
    override fun A1u(): Boolean = false
    init {
        this.A01 = true
        this.buildCards()
        this.setUpLayout(this.resources.configuration.orientation)
    }

    private fun buildCards() {
        val ads = adData.getUnitAds()
        // One card per unit ad, each given its index and the total; three ads give cards (0, 3),
        // (1, 3) and (2, 3).
        val builtCards: MutableList<UnitCard> = ArrayList(ads.size)
        var index: Int = 0
        for (ad in ads) {
            builtCards.add(
                UnitCard(
                    index,
                    ads.size,
                    ad
                )
            )
            index++
        }
        cards = builtCards
    }

    override fun getAsset(assetName: String): ViewAsset {
        // Looks up the holder at the list's first visible position; before layout, or when that
        // holder is not a UnitCardHolder or has no card, the result is ViewAsset.NONE.
        val recyclerView = cardList ?: return ViewAsset.NONE
        val holder = recyclerView.findHolderAt(recyclerView.getLayoutManager().firstVisiblePosition()) as? UnitCardHolder ?: return ViewAsset.NONE
        return holder.getCard()?.getAsset(assetName) ?: ViewAsset.NONE
    }

    /**
     * Safe to call again on rotation: it first empties and drops the previous container, list and
     * page indicator so no second set is stacked. It returns with container null when there are no
     * cards or clientToken gives null.
     */
    private fun setUpLayout(orientation: Int) {
        // The old views are emptied and the fields nulled before either early return below, so an
        // early return leaves container, cardList and pageIndicator all null.
        container?.removeAllViews()
        cardList?.let {
            it.removeAllViews()
            it.releaseCards()
        }
        pageIndicator?.removeAllViews()
        container = null
        cardList = null
        pageIndicator = null
        val cardItems = cards ?: return
        val clientToken = adData.clientToken()

        // Without a client token, no container, list or credit lines are built by this call.
        if (clientToken == null) {
            return
        }

        container = LinearLayout(context)

        container!!.apply {
            // Portrait centres the content vertically, landscape pins it to the top.
            this.gravity = if (orientation == Configuration.ORIENTATION_PORTRAIT) Gravity.CENTER else Gravity.TOP
            this.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.orientation = LinearLayout.VERTICAL
        }

        var screenWidth = DisplayDensity.displayMetrics.widthPixels
        val screenHeight = DisplayDensity.displayMetrics.heightPixels
        var cardWidth: Int
        var leftPadding: Int
        var rightPadding: Int

        // Card sizes depend on orientation: portrait fits the cards by width, landscape by height
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val totalMargin = cardSpacing * 4
            val usableWidth = screenWidth - totalMargin
            val maxPortraitHeight = screenHeight / 2
            val cardWidthWithMargins = minOf(usableWidth, maxPortraitHeight)
            cardWidth = cardWidthWithMargins
            // With a 1080 x 2340 screen and cardSpacing 24, usableWidth is 984 and half the height
            // is 1170, so cardWidth is 984, leftPadding (1080 - 984) / 8 = 12 and rightPadding 48.
            leftPadding = (screenWidth - cardWidthWithMargins) / 8
            rightPadding = leftPadding * 4
        } else {
            // In landscape the reserved height is the 56-unit header, the 48-unit toolbar and four
            // spacings, all scaled by DisplayDensity.density. The rest of the screen height goes to the cards.
            val reservedHeight = headerHeight + toolbarHeight + cardSpacing * 4
            // With density 2, cardSpacing 24 and a 1080-pixel screen height, reservedHeight is 112
            // + 96 + 96 = 304, giving cardWidth 776, leftPadding 24 and rightPadding 48.
            cardWidth = screenHeight - reservedHeight
            leftPadding = cardSpacing
            rightPadding = leftPadding * 2
        }
        cardList = CardRowView(viewContext)
        cardList?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The pager gets the list, orientation and card count, is then handed the cards, and the
        // same pager is passed to the adapter below.
        cardAdapter = UnitCardPager(cardList, orientation, cardItems.size, checker, null, false)
        cardAdapter!!.setCards(cardItems)

        // The sizes computed above and the client token go to the adapter along with the pager and
        // the toolbar.
        cardList?.setAdapter(
            UnitCardAdapter(
                viewContext,
                cardItems,
                adData,
                eventHandler,
                actionListener,
                checker,
                touchRecorder,
                frame,
                clientToken,
                cardWidth,
                leftPadding,
                rightPadding,
                orientation,
                cardAdapter,
                toolbar
            )
        )
        // Registers the list's own onScrollListener with it.
        cardList?.addCardScrollListener(cardList!!.onScrollListener)
        // Only portrait gets snapping and a page indicator; in landscape pageIndicator stays null
        // from the reset above, so the container holds only the list.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setUpPortrait(cardItems)
        }
        container?.apply {
            this.addView(cardList)
            pageIndicator?.let { this.addView(it) }
        }
        // The container goes in before the credit lines and footer, so those come after it in
        // child order.
        addView(container, MATCH_PARENT_PARAMS)
        setUpCreditLine(orientation)
    }
    private fun setUpPortrait(cardItems: List<UnitCard>) {
        CardSnapHelper().attachTo(cardList)

        cardAdapter?.setPageListener(UnitPageListener {
        })
        // The indicator is made only when visualConfig and its toolbar colours are non-null;
        // otherwise the container holds just the list.
        adData.visualConfig()?.getToolbarColors()?.let { adStyle ->
            pageIndicator = PageDotsView(viewContext, adStyle, cardItems.size)
            // At density 3 the indicator is 24 px tall with a 36 px gap above it.
            pageIndicator!!.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageIndicatorHeight).apply {
                setMargins(0, pageIndicatorTopMargin, 0, 0)
            }
        }
    }
    private fun setUpCreditLine(orientation: Int) {
        // The previous credit lines are released and detached first, so a rebuild after rotation
        // does not add a second pair.
        creditLine?.let {
            it.release()
            ViewHelpers.removeFromParent(it)
        }
        creditLine = null

        staticCreditLine?.let { ViewHelpers.removeFromParent(it) }
        staticCreditLine = null

        // The right-aligned credit line is made when either flag is set; the static one below sits
        // bottom-left and depends on its own flag.
        if (adData.rightAdViewEnabled() || adData.rightAdViewFallbackEnabled()) {
            creditLine = CreditLineFactory.createCreditLine(
                viewContext, true, adData, eventListener, frame, CreditPlace.A03, CreditInfo.from(
                    adData
                )
            )
            // A fixed id lets the footer and the progress bar be placed ABOVE this view.
            ViewHelpers.setViewId(1116, creditLine!!)
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                setMargins(XViewSizes.padding, XViewSizes.padding, XViewSizes.sideMargin, XViewSizes.defaultPadding)
            }.also {
                creditLine!!.layoutParams = it
            }
            addView(creditLine)
        }
        if (adData.staticViewEnabled()) {
            staticCreditLine =
                CreditLineFactory.createStaticCreditLine(viewContext, CreditPlace.A03, adData)
            staticCreditLine!!.setBackgroundColor(-2145637581)
            ViewHelpers.setViewId(1117, staticCreditLine!!)
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                setMargins(XViewSizes.sideMargin, XViewSizes.padding, XViewSizes.padding, XViewSizes.defaultPadding)
            }.also {
                staticCreditLine!!.layoutParams = it
            }
            addView(staticCreditLine)
        }
        // The footer comes first because the progress bar's rules refer to the footer's id.
        addFooterText()
        layoutProgressBar()
    }
    private fun addFooterText() {
        footerText?.let { ViewHelpers.removeFromParent(it) }
        footerText = null
        val adCountText: CharSequence =
            FullScreenXViewBase.formatPositionLabel(unitIndex, count)
        footerText = TextView(context).apply {
            this.setText(adCountText)
            this.setTextColor(-872415232)
            this.setMaxLines(1)
            this.setTypeface(Typeface.DEFAULT)
            this.setTextSize(14.0f)
            // Gives the footer an id so the progress bar can be placed ABOVE it.
            ViewHelpers.generateViewId(this)
        }
        RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The footer sits above the right credit line when there is one, otherwise at the
            // bottom.
            if (creditLine != null) {
                this.addRule(RelativeLayout.ABOVE, creditLine!!.getId())
            } else {
                this.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            this.setMargins(
                XViewSizes.sideMargin, 0, 0, XViewSizes.cardMargin
            )
        }.also {
            footerText!!.layoutParams = it
        }
        addView(footerText)
    }
    private fun layoutProgressBar() {
        // Only a bar that start already made is re-anchored; during init progressBarView is null
        // and nothing happens. Since addFooterText runs just before, footerText is set and the
        // first branch is the one taken.
        progressBarView?.let { progressBar ->
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressBarHeight).apply {
                if (footerText != null) {
                    addRule(RelativeLayout.ABOVE, footerText!!.id)
                } else if (creditLine != null) {
                    addRule(RelativeLayout.ABOVE, creditLine!!.id)
                } else {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                setMargins(XViewSizes.sideMargin, XViewSizes.padding, XViewSizes.sideMargin, XViewSizes.cardMargin)
            }.also {
                progressBar.layoutParams = it
            }
        }
    }

    /**
     * The timer is stopped only when isRunning reports true, and the credit line is touched only when
     * fullScreen is false.
     */
    override fun pause(fullScreen: Boolean) {
        cardAdapter?.pause()
        if (countdownTimer?.isRunning() == true) {
            countdownTimer?.pause()
        }
        // Pausing rather than cancelling keeps the animated value, so resume continues from it.
        progressAnimator?.pause()
        if (!fullScreen) {
            creditLine?.collapse()
        }
    }

    override fun resume(muted: Boolean) {
        // Resumes in the same order pause uses: pager, timer, then animator.
        cardAdapter?.resume()
        // Resumes the timer only when isFinished reports false, so a timer in the other state is left as
        // it is.
        if (countdownTimer?.isFinished() == false) {
            countdownTimer?.start()
        }
        progressAnimator?.resume()
    }
    override fun getFullScreenAdStyle(): XViewStyle {
        val adStyle =
            adData.visualConfig().getToolbarColors()
        return XViewStyle(
            false,
            XViewStyle.KIND_UNIT,
            adStyle,
            CtaButton.getCallToAction(adData),
            adStyle.A08(false),
            null
        )
    }

    /**
     * setUpLayout only empties the old container, so it has to be detached here first or two
     * containers would be attached. The progress bar is brought back above the new container.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        removeView(container)
        // Besides the container, this rebuilds the credit lines and footer and re-anchors an
        // existing progress bar to the new footer.
        setUpLayout(newConfig.orientation)
        progressBarView?.bringToFront()
    }

    override fun release() {
        super.release()
        countdownTimer?.pause()
        skipDelayTimer?.pause()
        progressAnimator?.cancel()
        // With progressAnimator and progressBarView null, later pause, resume and
        // layoutProgressBar calls skip them.
        progressAnimator = null
        cardAdapter?.pause()
        // Stops the checker that was handed to the pager and the adapter.
        checker.stopCheck()
        creditLine?.release()
        progressBarView?.let {
            ViewHelpers.removeFromParent(it)
        }
        progressBarView = null
        cardList?.let {
            it.removeAllViews()
            it.releaseCards()
        }
        container?.removeAllViews()
    }

    /**
     * A positive displayDuration runs a timed countdown. Zero or a negative value finishes
     * straight away through the same onCloseAllowed and onCounting(false) calls the countdown makes when it ends.
     */
    override fun start() {
        if (displayDuration > 0) {
            startCountdown()
            // skipDelay is compared directly with displayDuration, so both are taken in the same
            // unit.
            val skipDelay = adData.adInfo().getSkipConfig().getSkipDelayMs()

            // Any non-negative delay hides the spinner; a negative one leaves the spinner and sets
            // no skip mode here.
            if (skipDelay >= 0) {
                toolbar.setProgressSpinnerInvisible(true)
            }
            // With displayDuration 15000: a delay of 0 or 20000 sets skip mode at once, 5000
            // starts skipDelayTimer to set it after the delay, and -1 sets nothing.
            if (skipDelay == 0 || skipDelay >= displayDuration) {
                toolbar.setToolbarActionMode(ToolbarView.MODE_SKIP)
            } else if (skipDelay > 0) {
                skipDelayTimer = StepTimer(
                    skipDelay,
                    TimerListener {
                        toolbar.setToolbarActionMode(ToolbarView.MODE_SKIP)
                    })
                skipDelayTimer?.start()
            }
        } else {
            adController.onCloseAllowed()
            adController.onCounting(false)
        }
        // Tracking starts in both branches.
        startTracking()
    }
    override fun A1l() {
    }
    private fun startCountdown() {
        // The bar is added first because startProgressAnimation returns early without one.
        addProgressBar()
        // The timer is given a Handler on the main looper.
        val mainHandler: Handler = Handler(Looper.getMainLooper())
        countdownTimer = StepTimer(
            displayDuration, 100.0f, 100L, mainHandler,
            TimerListener {
                adController.onCloseAllowed()
                adController.onCounting(false)
            })
        countdownTimer?.start()
        startProgressAnimation()
    }
    private fun addProgressBar() {
        // Any earlier animator is cancelled and any earlier bar removed, so calling start again
        // leaves a single bar.
        if (progressAnimator != null) {
            progressAnimator!!.cancel()
        }
        progressAnimator = null
        progressBarView?.let { ViewHelpers.removeFromParent(it) }
        // The bar takes the primary accent colour, and its track that colour passed through
        // ColorUtil.withAlpha with 128.
        val accentColor: Int = adData.visualConfig().getToolbarColors().getPrimaryAccentColor(false)
        progressBarView = UnitTimeBar(viewContext, displayDuration)
        val trackColor: Int =
            ColorUtil.withAlpha(accentColor, 128)
        progressBarView!!.setColors(accentColor, trackColor, true)
        ViewHelpers.generateViewId(progressBarView!!)
        // Anchored as in layoutProgressBar; when setUpLayout returned early, footerText and
        // creditLine are null and the bar goes to the bottom.
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressBarHeight).apply {
            if (footerText != null) {
                this.addRule(RelativeLayout.ABOVE, footerText!!.getId())
            } else if (creditLine != null) {
                this.addRule(RelativeLayout.ABOVE, creditLine!!.getId())
            } else {
                this.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            this.addRule(RelativeLayout.CENTER_HORIZONTAL)
            this.setMargins(XViewSizes.sideMargin, XViewSizes.padding, XViewSizes.sideMargin, XViewSizes.cardMargin)
        }.also {
            addView(progressBarView, it)
        }
    }
    private fun startProgressAnimation() {
        // Without a bar nothing is animated and progressAnimator stays null.
        if (progressBarView == null) {
            return
        }
        (progressBarView!!.getChildAt(0) as? ProgressBar)?.let { progressBar ->
            ObjectAnimator.ofInt(
                progressBar,
                decode(245, 8, 77),
                0,
                10000
            ).apply {
                // The int climbs linearly from 0 to 10000 over displayDuration, so with 15000 it
                // reaches 5000 at 7500. When the bar's first child is not a ProgressBar, no
                // animator is made.
                duration = displayDuration.toLong()
                interpolator = LinearInterpolator()
                start()
            }.also {
                progressAnimator = it
            }
        }
    }
    companion object {
        /**
         * Table read by decode, which turns a slice of it into text.
         */
        private val encodedStrings: ByteArray = byteArrayOf(
            -4, -1, -35, 0, 3, -4, 17, 4, 10, 13, 76, 79, 46, 76, 78, 83, 80, 56, 76, 89, 76, 82, 80, 93,
            -29, -26, -59, -15, -16, -10, -25, -6, -10, -39, -12, -29, -14, -14, -25, -12, 16, 19, -13, 16, 35, 16,
            -15, 36, 29, 19, 27, 20, 75, 78, 47, 96, 79, 88, 94, 55, 75, 88, 75, 81, 79, 92, 88, 93, 86, 94, 99, 90,
            89, 56, 93, 94, 97, 89, 54, 89, 65, 94, 104, 105, 90, 99, 90, 103, 25, 37, 36, 28, 31, 29, -30, -15,
            -28, -32, -13, -28, -59, -12, -21, -21, -46, -30, -15, -28, -28, -19, -64, -29, -62, -15, -28, -29, -24,
            -13, -53, -24, -19, -28, -46, -13, -32, -13, -24, -30, -43, -24, -28, -10, -89, -83, -83, -83, -88, -1,
            14, 1, -3, 16, 1, -30, 17, 8, 8, -17, -1, 14, 1, 1, 10, -35, 0, -33, 14, 1, 0, 5, 16, -24, 5, 10, 1,
            -14, 5, 1, 19, -60, -54, -54, -54, -59, -10, 5, -2, -2, -11, -4, -36, -1, -9, -9, -7, -2, -9, -40, -15,
            -2, -12, -4, -11, 2, -19, -21, -6, -57, -22, -49, -12, -20, -11, -46, -17, -7, -6, -82, -76, -76, -76,
            -81, 26, 24, 39, 3, 34, 37, 39, 37, 20, 28, 39, -10, 34, 31, 34, 37, -4, 33, 25, 34, -37, -31, -31, -31,
            -36, 86, 83, 93, 94, 79, 88, 79, 92, 60, 62, 59, 51, 62, 49, 63, 63, 109, 105, 111, 108, 93, 95, 54, 49,
            49, 46, 36, 35, 52
        )
        /**
         * One LayoutParams object held by the companion and used each time a container is added.
         */
        private val MATCH_PARENT_PARAMS: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * Sizes are truncated after scaling by density: at density 2.625, 8 gives 21 px and 12
         * gives 31 px, from 31.5.
         */
        private val progressBarHeight: Int = (DisplayDensity.density * 8f).toInt()
        private val cardSpacing: Int = XViewSizes.cardMargin
        private val toolbarHeight: Int = (48f * DisplayDensity.density).toInt()
        private val pageIndicatorHeight: Int = (DisplayDensity.density * 8f).toInt()
        private val headerHeight: Int = (56f * DisplayDensity.density).toInt()
        private val pageIndicatorTopMargin: Int = (12f * DisplayDensity.density).toInt()

        // Decodes a string stored in the encoded byte table
        private fun decode(start: Int, length: Int, key: Int): String {
            // Copies length bytes from start; a range past the end of the table throws.
            val bytes = Arrays.copyOfRange(encodedStrings, start, start + length)
            for (i in bytes.indices) {
                // Each byte is lowered by key plus 127, wrapping to a signed byte.
                bytes[i] = (bytes[i] - key - 127).toByte()
            }
            // The bytes become text in the platform default charset.
            return String(bytes, Charset.defaultCharset())
        }
    }
}
