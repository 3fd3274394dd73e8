/*
 * Builds a full-screen ad overlay as a RelativeLayout holding an advertiser header, a product card
 * list, a bottom gradient, a footer credit or label view, a restyled CTA button and a top close
 * row whose close icon can be delayed. buildView is the entry point: it records the CTA, then adds
 * the children in a fixed order, and later children draw above earlier ones. The credit line and
 * label footer it creates are kept in fields so that release and onVisibilityChanged can reach
 * them afterwards, and setCloseButtonVisible only has an effect if it is called before buildView.
 * forwardClickUrl lets other code give the CTA a card's URL along with that card's position and
 * the card count. Colours and some text come from decode, which reads a byte table that the
 * companion init block sets up.
 */
package com.facebook.ads.redexgen.core

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.redexgen.X.CardSpacingDecoration
import com.facebook.ads.redexgen.X.ProductCardAdapter
import com.facebook.ads.redexgen.X.CtaButton
import com.facebook.ads.redexgen.X.ImageFetchTask
import com.facebook.ads.redexgen.X.AdViewContext
import com.facebook.ads.redexgen.X.FullScreenAdConfig
import com.facebook.ads.redexgen.X.OverlayCardTapHandler
import com.facebook.ads.redexgen.X.ProductCardList
import com.facebook.ads.redexgen.X.CardGridLayoutManager
import com.facebook.ads.redexgen.X.AdViewabilityChecker
import com.facebook.ads.redexgen.X.OverlayHelper
import com.facebook.ads.redexgen.X.OverlayCtaClickListener
import com.facebook.ads.redexgen.X.CloseRowClickListener
import com.facebook.ads.redexgen.X.OverlayCloseClickListener
import com.facebook.ads.redexgen.X.ViewEventHandler
import com.facebook.ads.redexgen.X.AnalyticsLogger
import com.facebook.ads.redexgen.X.XViewSizes
import com.facebook.ads.redexgen.X.TouchDataRecorder
import com.facebook.ads.redexgen.X.ViewHelpers
import com.facebook.ads.redexgen.X.IconKind
import com.facebook.ads.redexgen.X.IconDrawer
import com.facebook.ads.redexgen.X.AdViewFrame
import com.facebook.ads.redexgen.X.CreditLine
import com.facebook.ads.redexgen.X.CreditInfo
import com.facebook.ads.redexgen.X.CreditPlace
import com.facebook.ads.redexgen.X.CreditLineFactory
import com.facebook.ads.redexgen.X.AdLabelFooter
import java.util.Locale

/**
 * Holds the ad config, event sinks and the CTA for one overlay; the same instance is handed to the
 * click listeners and the card tap handler it creates, so they can call back into it.
 */
class AdOverlayBuilder(
    val context: AdViewContext,
    val adData: FullScreenAdConfig,
    private val events: AnalyticsLogger?,
    val eventHandler: ViewEventHandler,
    val viewabilityChecker: AdViewabilityChecker,
    private val touches: TouchDataRecorder,
    val eventBus: AdViewFrame
) {
    /**
     * Set only by addCreditLineView; stays null when adViewEnabled is false or the factory returns
     * null, and the safe calls in release and onVisibilityChanged then do nothing.
     */
    private var creditLine: CreditLine? = null
    /**
     * Set only by addHelperView, which runs only when none of the three footer flags is set.
     */
    private var adHelper: AdLabelFooter? = null
    private var ctaButton: CtaButton? = null
    /**
     * Defaults to true, so the close icon shows unless setCloseButtonVisible(false) runs before
     * buildView.
     */
    private var closeButtonVisible = true
    /**
     * Used as an integer multiplier for the sizes below; with a scale of 3, topPadding is 156 px,
     * sidePadding is 36 px and the header icon is 132 px.
     */
    private val dpScale = OverlayHelper.getDisplayScale(context.resources.displayMetrics)
    /**
     * These config values are read once, when the builder is constructed.
     */
    private val adConfig = adData.adInfo().getCloseConfig()
    private val showAdChoices = adData.isAdChoicesShown()
    private val showPrivacy = adData.isPrivacyShown()
    /**
     * Holds the CTA's click URL as it was when buildView ran; later setClickUrlWithParams calls
     * change the button but not this field.
     */
    var clickUrl: String? = null
    /**
     * Top padding of the close row; it pushes the close icon down to sit beside the header rather
     * than under the status area.
     */
    val topPadding = 52 * dpScale
    val sidePadding = 12 * dpScale

    /**
     * Adds the static credit line at the bottom-left and returns its generated id, although
     * addFooter ignores that id, so the CTA is never anchored to it.
     */
    private fun addStaticCreditLine(layout: RelativeLayout): Int {
        val staticCreditLine =
            CreditLineFactory.createStaticCreditLine(context, CreditPlace.A02, adData)
        staticCreditLine.setBackgroundColor(-2145637581)
        val viewId = View.generateViewId()
        staticCreditLine.setId(viewId)
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        // The left margin is footerMarginStart, mirroring addCreditLineView, which puts the same
        // value on the right edge.
        layoutParams.setMargins(
            XViewSizes.footerMarginStart, XViewSizes.padding,
            XViewSizes.padding, XViewSizes.defaultPadding
        )
        staticCreditLine.layoutParams = layoutParams
        layout.addView(staticCreditLine)
        // bringToFront keeps the credit above the gradient and card list that were added earlier.
        staticCreditLine.bringToFront()
        return viewId
    }

    /**
     * Returns the button to place in the layout; a null CTA yields an empty View, so buildView can
     * still give the slot id 1001 and layout params.
     */
    private fun styleCtaButton(ctaButton: CtaButton?): View {
        if (ctaButton == null) {
            return View(context)
        }

        (ctaButton.parent as? ViewGroup)?.removeView(ctaButton)

        ctaButton.setPadding(
            XViewSizes.paddingLarge, XViewSizes.defaultPadding,
            XViewSizes.paddingLarge, XViewSizes.defaultPadding
        )
        ctaButton.textSize = 18f
        ctaButton.setTextColor(Color.WHITE)
        // The colour style is set, then restyle runs, and only then are the typeface and rounded
        // background applied, so those two are not overwritten by restyle.
        ctaButton.setStyle(adData.adInfo().getCtaColors())
        ctaButton.restyle()
        // Typeface.create with a numeric weight exists only from API 28, so older devices fall
        // back to a family name with NORMAL style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ctaButton.typeface = Typeface.create(Typeface.SANS_SERIF, 600, false)
        } else {
            ctaButton.typeface =
                Typeface.create(decode(320, 17, 76), Typeface.NORMAL)
        }
        // Radius 30 is passed with the toolbar CTA colour, replacing whatever background restyle
        // set.
        ViewHelpers.setBackground(ctaButton, ViewHelpers.roundedBackground(adData.visualConfig().getToolbarColors().getCtaColor(), 30))
        // The listener receives both the builder and the button, so the click is handled through
        // this overlay.
        ctaButton.setOnClickListener(OverlayCtaClickListener(this, ctaButton))
        return ctaButton
    }

    /**
     * Styled like the close icon; tapping it hides the CTA through HideCtaClickListener.
     */
    private fun createInfoIcon(ctaButton: CtaButton): ImageView {
        // The icon is drawn, then scaled to iconSize square with filtering, and tinted white so it
        // matches the close icon.
        val infoBitmap = IconDrawer.draw(IconKind.OTHER_SKIP)
        val scaledInfo = Bitmap.createScaledBitmap(
            infoBitmap,
            XViewSizes.iconSize, XViewSizes.iconSize, true
        )
        val infoView = ImageView(context)
        infoView.setImageBitmap(scaledInfo)
        infoView.setColorFilter(Color.WHITE)
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        circle.setColor(Color.parseColor(decode(27, 9, 69)))
        infoView.background = circle
        infoView.setPadding(
            XViewSizes.cardMargin, XViewSizes.cardMargin,
            XViewSizes.cardMargin, XViewSizes.cardMargin
        )
        infoView.setOnClickListener(HideCtaClickListener(ctaButton))
        // Uses the same size and top-end gravity as the close icon, so in the close row the two
        // overlap at the same corner.
        val params = FrameLayout.LayoutParams(
            XViewSizes.sideMargin, XViewSizes.sideMargin,
            Gravity.TOP or Gravity.END
        )
        infoView.layoutParams = params
        infoView.visibility = View.VISIBLE
        return infoView
    }

    /**
     * Returns a horizontal row with a circular icon and a two-line text column holding the
     * advertiser title and lowercased username.
     */
    private fun createHeader(): LinearLayout {
        val header = LinearLayout(context)
        header.orientation = LinearLayout.HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL

        val iconSize = (44 * dpScale)

        val iconView = ImageView(context)
        iconView.layoutParams = LinearLayout.LayoutParams(
            iconSize, iconSize
        )
        iconView.scaleType = ImageView.ScaleType.CENTER_CROP

        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        iconView.background = circle
        // clipToOutline with the oval background clips the square icon image to a circle.
        iconView.clipToOutline = true

        val iconUrl = adData.icon().urlOrEmpty()
        // With an empty URL no fetch starts, and the circle stays blank.
        if (iconUrl.isNotEmpty()) {
            ImageFetchTask(iconView, context).prepared().loadUrl(iconUrl)
        }

        header.addView(iconView)

        val textLayout = LinearLayout(context)
        textLayout.orientation = LinearLayout.VERTICAL
        val textParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The text column is offset from the icon by XViewSizes.cornerRadius, which is used here
        // as a spacing value.
        textParams.marginStart = XViewSizes.cornerRadius
        textLayout.layoutParams = textParams

        val advertiserName = TextView(context)
        // A null display title falls back to a decoded default string, so the view never shows the
        // text "null".
        advertiserName.text =
            adData.adInfo().getAdvertiser().displayTitle() ?: decode(0, 0, 78)
        advertiserName.setTextColor(Color.WHITE)
        advertiserName.textSize = 20f
        advertiserName.includeFontPadding = false
        advertiserName.setTypeface(advertiserName.typeface, Typeface.BOLD)
        textLayout.addView(advertiserName)

        val sponsoredText = TextView(context)
        // Lowercasing uses Locale.ROOT so the result does not change with the device language.
        val username = adData.adInfo().getAdvertiser().username()?.lowercase(Locale.ROOT)
        sponsoredText.text =
            username ?: decode(0, 0, 78)
        sponsoredText.setTextColor(Color.parseColor(decode(45, 7, 19)))
        sponsoredText.textSize = 12f
        sponsoredText.includeFontPadding = false
        textLayout.addView(sponsoredText)
        header.addView(textLayout)
        return header
    }

    /**
     * Builds the card list with a CardGridLayoutManager created with 2, side padding and a bottom
     * inset.
     */
    private fun createRecyclerView(ctaButton: CtaButton?): ProductCardList {
        val rv = ProductCardList(context)
        rv.setLayoutManager(CardGridLayoutManager(context, 2))
        rv.setPadding(
            XViewSizes.margin, 0, XViewSizes.margin,
            edgeInset
        )
        // With clipToPadding off, cards scroll into the padding area, while the bottom inset still
        // lets the last row scroll clear of it.
        rv.clipToPadding = false
        rv.addDecoration(CardSpacingDecoration())
        // The adapter receives the image URLs, viewability and touch tracking, the client token,
        // the card colour and a tap handler tied to this builder and the CTA.
        val adapter =
            ProductCardAdapter(
                context,
                adData.getProductImageUrls(), eventHandler, viewabilityChecker, touches, adData.clientToken(),
                adData.getCardColor(), OverlayCardTapHandler(this, ctaButton)
            )
        rv.setAdapter(adapter)
        return rv
    }

    /**
     * Creates the credit line at the bottom-right, stores it in creditLine and returns its new id,
     * or null when the factory yields nothing.
     */
    private fun addCreditLineView(layout: RelativeLayout): Int? {
        creditLine = CreditLineFactory.createCreditLine(
            context, false, adData, events,
            eventBus, CreditPlace.A02, CreditInfo.from(adData)
        )
        val credit = creditLine ?: return null
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.setMargins(
            XViewSizes.padding, XViewSizes.padding,
            XViewSizes.footerMarginStart, XViewSizes.defaultPadding
        )
        val viewId = View.generateViewId()
        credit.setId(viewId)
        credit.layoutParams = layoutParams
        layout.addView(credit)
        credit.bringToFront()
        return viewId
    }

    /**
     * Adds the label footer with no layout params, so RelativeLayout gives it default wrap-content
     * params at the top-left unless the footer's own view sets others.
     */
    private fun addHelperView(layout: RelativeLayout): Int? {
        adHelper = AdLabelFooter(context, adData, eventBus, events)
        val helper = adHelper ?: return null
        val helperView = helper.getView()
        val viewId = View.generateViewId()
        helperView.setId(viewId)
        layout.addView(helperView)
        helperView.bringToFront()
        return viewId
    }

    /**
     * Builds the top row: a full-width FrameLayout holding the optional info icon and the close
     * icon at top-end, pinned to the top of the root.
     */
    private fun addCloseButton(layout: RelativeLayout, ctaButton: CtaButton?) {
        val closeContainer = FrameLayout(context)
        closeContainer.setPadding(0, topPadding, sidePadding, sidePadding)
        // With AdChoices shown, taps on the row outside the close icon go to
        // CloseRowClickListener, which receives the CTA.
        if (showAdChoices) {
            closeContainer.setOnClickListener(CloseRowClickListener(ctaButton))
        }
        val closeBitmap = IconDrawer.draw(IconKind.NAV_CROSS)
        val scaledBitmap =
            Bitmap.createScaledBitmap(
                closeBitmap, XViewSizes.iconSize,
                XViewSizes.iconSize, true
            )
        val closeImage = ImageView(context)
        closeImage.setImageBitmap(scaledBitmap)
        closeImage.setColorFilter(Color.WHITE)
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        circle.setColor(Color.parseColor(decode(27, 9, 69)))
        closeImage.background = circle
        closeImage.setPadding(
            XViewSizes.cardMargin,
            XViewSizes.cardMargin, XViewSizes.cardMargin, XViewSizes.cardMargin
        )
        // The close icon has its own listener, so its taps do not reach the row's listener.
        closeImage.setOnClickListener(OverlayCloseClickListener(this))
        ViewHelpers.setViewId(1002, closeImage)
        val closeParams = FrameLayout.LayoutParams(
            XViewSizes.sideMargin, XViewSizes.sideMargin,
            Gravity.TOP or Gravity.END
        )
        // The delay path runs only when the icon is visible and skipSeconds is positive; for
        // example, with 5 seconds and privacy shown, the info icon is added and both icons go to
        // delayCloseButton, while with 0 seconds the icon is added right away with no delay.
        val skipSeconds = adConfig.getSkipSecondsLong()
        var infoView: ImageView? = null
        if (closeButtonVisible && skipSeconds > 0L) {
            if (showPrivacy && ctaButton != null) {
                infoView = createInfoIcon(ctaButton)
                // Obfuscator consistency check on the string table
                if (guardStrings[6].length != 17) {
                    throw RuntimeException()
                }
                guardStrings[2] = "qUm4TssES3ddn1g6iYHU1ivbyaOaGCjP"
                // The info icon is added before the close icon, so the close icon draws above it
                // at the same corner.
                closeContainer.addView(infoView)
            }

            OverlayHelper.delayCloseButton(context, closeImage, skipSeconds, infoView)
        }
        if (guardStrings[2][26] != 'V') {
            guardStrings[6] = "vc25yqNstetMk0xq4"
        }
        closeContainer.addView(closeImage, closeParams)

        // closeButtonVisible is read only here, so setCloseButtonVisible must be called before buildView to have any
        // effect.
        if (!closeButtonVisible) {
            // When hidden, the delay step above was skipped as well, and GONE removes the icon
            // from layout.
            closeImage.visibility = View.GONE
        }
        val containerParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        // The row is added last and brought to front, so it stays above the header, cards,
        // gradient and CTA.
        layout.addView(closeContainer, containerParams)
        closeContainer.bringToFront()
    }

    private fun setClickUrlWithParams(
        ctaButton: CtaButton?,
        url: String?,
        position: Int,
        count: Int
    ) {
        // Does nothing when the CTA is null or the URL is null or empty. resetState runs before the new
        // click URL is set.
        if (ctaButton != null) {
            if (guardStrings[2][26] == 'V') {
                throw RuntimeException()
            }
            guardStrings[6] = "TU4oie8fUqrnHMiCu"
            // Query values are decimal strings; position 2 of 5 cards gives the values "2" and "5"
            // under two decoded keys.
            if (!url.isNullOrEmpty()) {
                val queryParams = HashMap<String, String>()
                queryParams[decode(73, 7, 127)] = position.toString()
                queryParams[decode(66, 7, 65)] = count.toString()
                // resetState runs first, so the new URL and parameters replace the button's
                // earlier click state.
                ctaButton.resetState()
                ctaButton.setClickUrl(url, queryParams)
            }
        }
    }

    /**
     * Builds and returns the root view; ctaButton may be null, and getAd afterwards returns the
     * same value.
     */
    fun buildView(ctaButton: CtaButton?): View {
        this.ctaButton = ctaButton
        // The URL is read before any restyling or click URL changes.
        clickUrl = ctaButton?.getClickUrl()
        val root = RelativeLayout(context)
        root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The id is generated before the header is built so the card list can be placed BELOW it.
        val headerId = View.generateViewId()
        val header = createHeader()
        header.id = headerId
        val headerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        headerParams.setMargins(XViewSizes.defaultPadding, XViewSizes.headerMarginTop, XViewSizes.defaultPadding, 0)
        root.addView(header, headerParams)

        val recyclerView = createRecyclerView(ctaButton)
        // MATCH_PARENT height with BELOW means the list runs from under the header to the bottom
        // of the root, behind the gradient, footer and CTA.
        val recyclerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        recyclerParams.addRule(RelativeLayout.BELOW, headerId)
        recyclerParams.setMargins(0, XViewSizes.defaultPadding, 0, 0)
        root.addView(recyclerView, recyclerParams)

        val bottomFade = ViewHelpers.gradientView(context, gradientColors)
        // The gradient covers 40% of the display height, truncated; on a 2400 px tall display that
        // is 960 px.
        val fadeHeight = (context.resources.displayMetrics.heightPixels * 0.4f).toInt()
        val fadeParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            fadeHeight
        )
        fadeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // The gradient is added after the list, so it draws over the lower cards.
        root.addView(bottomFade, fadeParams)

        // The footer is added before the CTA so the CTA can be anchored ABOVE the footer id when
        // there is one.
        val footerId = addFooter(root)
        // The design flag is set before styleCtaButton so the styling applies to it.
        ctaButton?.setV2Design(true)
        val ctaView = styleCtaButton(ctaButton)
        ViewHelpers.setViewId(1001, ctaView)

        val ctaParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Example: with only staticViewEnabled set, footerId is null, so the CTA aligns to the
        // parent bottom and its bottom margin keeps it off the static credit.
        if (footerId != null) {
            ctaParams.addRule(RelativeLayout.ABOVE, footerId)
        } else {
            ctaParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        ctaParams.setMargins(XViewSizes.sideMargin, 0, XViewSizes.sideMargin, XViewSizes.spacingLarge)
        root.addView(ctaView, ctaParams)

        // The close row runs last so its bringToFront puts it over everything added before.
        addCloseButton(root, ctaButton)
        if (guardStrings[4][23] != guardStrings[3][23]) {
            throw RuntimeException()
        }
        guardStrings[6] = "xDpVTxiQh91ViluPZ"
        return root
    }

    /**
     * Only the credit line supplies an anchor id. The static credit line's id is not kept, and the helper
     * is added only when none of the three flags is set. If adViewEnabled is set but no credit line is
     * created, the result is null.
     */
    private fun addFooter(layout: RelativeLayout): Int? {
        // Example: with adViewEnabled and a created credit line, the CTA sits above the credit;
        // with no flags set, it sits above the label footer.
        var footerId: Int? = null
        if (adData.adViewEnabled()) {
            footerId = addCreditLineView(layout)
        }
        if (adData.staticViewEnabled()) {
            addStaticCreditLine(layout)
        }
        if (!adData.adViewEnabled() && !adData.staticViewEnabled() && !adData.leftAdViewEnabled()) {
            footerId = addHelperView(layout)
        }
        return footerId
    }

    /**
     * Returns the CTA recorded by the last buildView call, which is null before any call.
     */
    fun getAd(): CtaButton? = ctaButton

    /**
     * Safe calls skip whichever of the two footer views was never created.
     */
    fun release() {
        creditLine?.release()
        adHelper?.destroy()
    }

    /**
     * Collapses the credit line and pauses the label footer, where those exist.
     */
    fun onVisibilityChanged(visible: Boolean) {
        creditLine?.collapse()
        adHelper?.pause()
    }

    /**
     * Only stores the flag; addCloseButton reads it during buildView.
     */
    fun setCloseButtonVisible(visible: Boolean) {
        closeButtonVisible = visible
    }

    companion object {
        private val guardStrings: Array<String> = arrayOf(
            "GN2Sf6ouZClDTvsjg8mXsRhcXFlXLCDE",
            "Cuy0P3tFjuNV2zE19XM86tRmtGQ9WEoR",
            "6mOzZFwIbVxd7XLgjoOaYFq0yg0488yx",
            "L2ghT39A39nFQ6dYA6YlTzD9O5Bza1a7",
            "VRbijnTBgoBE0rgFEXkhPPI9AZkHkvmJ",
            "0rrPs",
            "JSAkDEDufAz7UxAUB",
            "2fVaSxEsNUCVfNnYD58vA64DNpDbNeVE"
        )

        /**
         * Companion initialisers run in textual order, so the init block must stay above
         * gradientColors; otherwise decode would read encodedStrings before it is set and
         * throw.
         */
        private lateinit var encodedStrings: ByteArray

        init {
            initDecodeBytes()
        }

        /**
         * These values are copied from XViewSizes once, when the companion is initialised.
         */
        private val cornerRadius = XViewSizes.cornerRadius
        private val edgeInset: Int = XViewSizes.edgeInset
        /**
         * Each colour is one nine-byte slice of the table parsed with Color.parseColor; the slice
         * starting at 27 is skipped here and is used by both icon circles.
         */
        private val gradientColors = intArrayOf(
            Color.parseColor(decode(0, 9, 63)),
            Color.parseColor(decode(9, 9, 67)),
            Color.parseColor(decode(18, 9, 119)),
            Color.parseColor(decode(36, 9, 94))
        )

        /**
         * Exposes the copied XViewSizes.cornerRadius to other code.
         */
        fun getCornerRadius(): Int = cornerRadius

        /** A card's link for the CTA, with the card's place among the others. */
        @JvmStatic
        fun forwardClickUrl(overlay: AdOverlayBuilder, cta: AdInteractionHandler?, url: String?, position: Int, count: Int) =
            overlay.setClickUrlWithParams(cta as? CtaButton, url, position, count)

        // Decodes a slice of the shifted byte table
        private fun decode(start: Int, length: Int, shift: Int): String {
            // copyOfRange throws if start + length passes the end of the table, so every call must
            // name a slice inside it.
            val partial = encodedStrings.copyOfRange(start, start + length)
            for (offset in partial.indices) {
                val byteVal = partial[offset]
                // Each byte is lowered by shift plus 31; toByte wraps values that fall outside the
                // byte range.
                partial[offset] = (byteVal - shift - 31).toByte()
            }
            // String(ByteArray) decodes using the platform default charset.
            return String(partial)
        }

        private fun initDecodeBytes() {
            val bytes = byteArrayOf(
                -127, -114, -114, -114, -114, -114, -114, -114, -114, -123,
                -108, -104, -110, -110, -110, -110, -110, -110, -71, -52,
                -52, -58, -58, -58, -58, -58, -58, -121, -100, -108,
                -108, -108, -108, -108, -108, -108, -96, -74, -74, -83,
                -83, -83, -83, -83, -83, 85, 116, 98, 116, 101,
                116, 106, -62, -59, -90, -41, -58, -49, -43, -82,
                -62, -49, -62, -56, -58, -45, -61, -63, -46, -60,
                -61, -50, -44, 1, -1, 16, 2, 7, 12, 2,
                -97, -85, -86, -80, -95, -76, -80, -78, -63, -76,
                -80, -61, -76, -107, -60, -69, -69, -94, -78, -63,
                -76, -76, -67, -112, -77, -110, -63, -76, -77, -72,
                -61, -101, -72, -67, -76, -94, -61, -80, -61, -72,
                -78, -91, -72, -76, -58, 119, 125, 125, 125, 120,
                -110, -95, -108, -112, -93, -108, -126, -110, -112, -101,
                -108, -109, 113, -104, -93, -100, -112, -97, 87, 93,
                93, 93, 88, -60, -45, -58, -62, -43, -58, -73,
                -58, -45, -43, -54, -60, -62, -51, -88, -45, -62,
                -59, -54, -58, -49, -43, -80, -41, -58, -45, -51,
                -62, -38, -119, -113, -113, -113, -118, -75, -78, -59,
                -78, -109, -58, -65, -75, -67, -74, -86, -88, -73,
                -123, -84, -73, -80, -92, -77, -119, -75, -78, -80,
                -120, -79, -90, -78, -89, -88, -89, -116, -80, -92,
                -86, -88, 107, 113, 113, 113, 108, -104, -106, -91,
                116, -99, -102, -106, -97, -91, -123, -96, -100, -106,
                -97, 89, 95, 95, 95, 90, -114, -116, -101, 107,
                -105, -120, 108, -107, -117, 106, -120, -103, -117, 119,
                -103, -106, -117, -100, -118, -101, -102, 79, 85, 85,
                85, 80, -15, -17, -2, -49, -8, -18, -51, -21,
                -4, -18, -3, -50, -21, -2, -21, -78, -72, -72,
                -72, -77, -16, -18, -3, -39, -22, -16, -18, -46,
                -10, -22, -16, -18, -34, -5, -11, -79, -73, -73,
                -73, -78, -52, -55, -45, -44, -59, -50, -59, -46,
                -34, -52, -39, -34, -104, -34, -48, -35, -44, -47,
                -104, -40, -48, -49, -44, -32, -40, 4, -1, -36,
                -1, 7, -11, 2, -45, -15, 3, -11, -72, -66,
                -66, -66, -71, -88, -93, -87, -105, -100, 120, -107,
                -88, -107, -122, -103, -105, -93, -90, -104, -103, -90,
                -106, -119, -123, -105, -127, -126, -119, -116, -119, -108,
                -103, 99, -120, -123, -125, -117, -123, -110
            )
            val flagChar = guardStrings[1][5]
            if (flagChar == '0') {
                throw RuntimeException()
            }
            guardStrings[6] = "QP2wMBMLjmxObTzbY"
            // decode throws UninitializedPropertyAccessException if it is called before this
            // assignment.
            encodedStrings = bytes
        }
    }
}
