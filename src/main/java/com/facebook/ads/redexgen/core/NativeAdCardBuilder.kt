/*
 * Builds a full-screen native ad view on a RelativeLayout root: a white rounded card with an app
 * header, up to three item tiles, a call-to-action button and a dimmed store row, over an optional
 * darkened background image. createView must run first; it stores the CTA and root and then calls
 * populateLayout. populateLayout uses the plain card path when the orientation is landscape or
 * there are fewer than two screenshots. Otherwise it uses the poster path, which adds nothing
 * until the first screenshot finishes loading. onOrientationChanged clears and rebuilds the same
 * root and bumps refreshCount so stale screenshot callbacks are ignored. Every path registers the
 * root with cardController, which release and setAutoPlay forward to.
 */
package com.facebook.ads.redexgen.core

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Arrays
import kotlin.math.min

class NativeAdCardBuilder(context: AdContext, adConfig: AdConfig, adConfigManager: AnalyticsEventLogger?, handler: Handler, eventDispatcher: EventDispatcher, adView: View?) {
    private val adView: View?
    private val context: AdContext
    private val adConfigManager: AnalyticsEventLogger?
    private val adData: AdDataModel
    private val handler: Handler
    private val adConfig: AdConfig
    private val eventDispatcher: EventDispatcher
    /**
     * Built once in init and shared by every layout path: each builder registers the root through
     * addAdContainer, and release and setAutoPlay forward to it.
     */
    private val cardController: AdLayoutManager
    /**
     * Set only by createView; until then onOrientationChanged returns without doing anything.
     */
    private var rootLayout: RelativeLayout? = null
    /**
     * Captured at construction, read again in createView and overwritten by onOrientationChanged;
     * populateLayout and addCardLayout pick the layout from it.
     */
    private var orientation: Int
    private var ctaButton: AdInteractionHandler? = null
    /**
     * Incremented on every rebuild; addLoadedScreenshots snapshots it so an image callback from an
     * earlier layout can tell it is stale.
     */
    private var refreshCount = 0

    companion object {
        /**
         * Lives in the companion, so every instance reads and writes the same mutable array;
         * createView checks character 1 of entry 5 and overwrites several entries.
         */
        val guardStrings: Array<String> = arrayOf("j7QbJr5AIpIYO828wBTwpNsJEGDPP7q8", "tMzteZEfNFgBXyt7u8cronhNe4LC",
            "Zw6ipv3ALRtOoDrQ6Wdd", "KSNF1VtFdJkV4ApfmieoyehlzbGy2aYh", "", "YqSlfwJ5NLUvvLTrXrvFKS11MaPht1uN",
            "nnH2BntsxoVjTLTvZPeZ", "YmyUjId47jvF0zwXhqCNcmZjoUI1pU1X")
        /**
         * Empty until the companion init fills it; decode slices it by offset and length.
         */
        var encodedStrings: ByteArray = ByteArray(0)

        /**
         * Copies length bytes from start and lowers each by key + 1, with byte overflow wrapping.
         * Arrays.copyOfRange throws if start exceeds encodedStrings.size and pads with zero bytes if
         * start + length runs past the end.
         */
        fun decode(start: Int, length: Int, key: Int): String {
            val bytes: ByteArray = Arrays.copyOfRange(encodedStrings, start, start + length)
            for (index in bytes.indices) {
                // Subtraction runs in Int and toByte keeps the low eight bits, so results wrap
                // instead of failing; for example a byte 10 with key 3 becomes 6.
                bytes[index] = (((bytes[index]) - key) - 1).toByte()
            }
            // String(ByteArray) uses the platform default charset.
            return String(bytes)
        }

        /**
         * Runs once, when the companion is first touched, so encodedStrings is filled before any
         * decode call.
         */
        init {
            initStringBytes()
        }

        /**
         * Replaces the whole array each time it is called, so calling it again restores the
         * original bytes.
         */
        fun initStringBytes() {
            encodedStrings =
                (byteArrayOf(-128, -114, -111, -108, -110, -93, -113, 122,
                    -115, -103, -114, -121, -114, -112, -105, -85,
                    -89, -85, -89, -85, -89, -99, -102, -83,
                    -102, 123, -82, -89, -99, -91, -98, -30,
                    -32, -17, -68, -33, -56, -32, -17, -36,
                    -33, -36, -17, -36, -93, -87, -87, -87,
                    -92, 114, 72, 116, 115, 121, 106, 125,
                    121, -66, -103, -78, -65, -75, -67, -74,
                    -61, -62, -95, -66, -56, -55, -70, -61,
                    -70, -57, 112, 113, 75, 111, 99, 105,
                    103, 85, 107, 124, 103, 77, 112, 113,
                    121, 112, 42, 48, 48, 48, 43))
        }
    }

    /**
     * orientation is read here so the field has a value even before createView reads it again;
     * cardController is built last, from the same context, config, logger and dispatcher.
     */
    init {
        adData = adConfig.model.dataModel
        orientation = context.resources.configuration.orientation
        this.context = context
        this.adConfig = adConfig
        this.adConfigManager = adConfigManager
        this.handler = handler
        this.eventDispatcher = eventDispatcher
        this.adView = adView
        cardController = AdLayoutManager(context, adConfig, adConfigManager, eventDispatcher)
    }

    /**
     * Returns a centered column with a one-line title, an optional icon to its right, and a
     * one-line subtitle; long text ends in an ellipsis.
     */
    private fun buildItemView(item: AdItem): LinearLayout {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.gravity = Gravity.CENTER_HORIZONTAL

        val labelRow = LinearLayout(context)
        labelRow.orientation = LinearLayout.HORIZONTAL
        labelRow.gravity = Gravity.CENTER_VERTICAL

        val titleView = TextView(context)
        titleView.text = item.title
        titleView.textSize = 16f
        // Extra line spacing is (20 − 16) × density pixels, for example 8 px at density 2.0; the
        // same pattern with 18 and 14 appears for every 14 sp text below.
        titleView.setLineSpacing(20f * DensityHolder.density - 16f * DensityHolder.density, 1.0f)
        titleView.setTextColor(Color.BLACK)
        titleView.gravity = Gravity.CENTER
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        labelRow.addView(titleView)

        val iconUrl = item.iconUrl
        // The icon view is added only for a non-null, non-empty URL; otherwise the title row holds
        // just the title.
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            val itemIcon = ImageView(context)
            val iconLp = LinearLayout.LayoutParams(LayoutConstants.iconSize, LayoutConstants.iconSize)
            iconLp.setMargins(LayoutConstants.iconLeftMargin, 0, 0, 0)
            iconLp.gravity = Gravity.CENTER_VERTICAL
            itemIcon.layoutParams = iconLp
            itemIcon.scaleType = ImageView.ScaleType.FIT_CENTER
            ImageDownloadTask(itemIcon, context).prepare().load(iconUrl)
            labelRow.addView(itemIcon)
        }
        container.addView(labelRow, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        val subtitleView = TextView(context)
        subtitleView.text = item.subtitle
        subtitleView.textSize = 14f
        subtitleView.setLineSpacing(18f * DensityHolder.density - 14f * DensityHolder.density, 1.0f)
        // Color.parseColor receives the seven bytes at offset 14, lowered by key 115; a string it
        // cannot parse makes it throw IllegalArgumentException.
        subtitleView.setTextColor(Color.parseColor(decode(14, 7, 115)))
        subtitleView.gravity = Gravity.CENTER
        subtitleView.maxLines = 1
        subtitleView.ellipsize = TextUtils.TruncateAt.END
        container.addView(subtitleView)

        return container
    }

    /**
     * Returns a row holding a rounded 70 dp app icon and a column with the ad's bold title and its
     * subtitle, each limited to one line.
     */
    private fun buildHeaderView(): LinearLayout {
        val header = LinearLayout(context)
        header.orientation = LinearLayout.HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL

        val appIcon = RoundedImageView(context)
        ViewUtils.setVisibility(appIcon, View.VISIBLE)
        appIcon.setRadius(20)
        // Converts 70 dp to pixels and truncates; at density 3.0 the icon is 210 × 210 px.
        val iconPx = (70 * DensityHolder.density).toInt()
        appIcon.layoutParams = LinearLayout.LayoutParams(iconPx, iconPx)
        ViewUtils.setClipToOutline(appIcon)
        ImageDownloadTask(appIcon, context).prepare().load(adConfig.iconAsset.url)
        header.addView(appIcon)

        val textGroup = LinearLayout(context)
        textGroup.orientation = LinearLayout.VERTICAL
        // Zero width with weight 1 lets the text column take all the width the icon leaves, so the
        // ellipsis applies at that edge.
        val textGroupLp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        textGroupLp.setMargins(LayoutConstants.marginMedium, 0, 0, 0)
        textGroup.layoutParams = textGroupLp

        val adTitle = TextView(context)
        adTitle.text = adData.title
        adTitle.textSize = 16f
        adTitle.setLineSpacing(20f * DensityHolder.density - 16f * DensityHolder.density, 1.0f)
        adTitle.setTextColor(Color.BLACK)
        adTitle.setTypeface(adTitle.typeface, Typeface.BOLD)
        adTitle.maxLines = 1
        adTitle.ellipsize = TextUtils.TruncateAt.END
        textGroup.addView(adTitle)

        val adSubtitle = TextView(context)
        adSubtitle.text = adData.subtitle
        adSubtitle.textSize = 14f
        adSubtitle.setLineSpacing(18f * DensityHolder.density - 14f * DensityHolder.density, 1.0f)
        // Color string taken from seven bytes at offset 7 with key 86, as in buildItemView.
        adSubtitle.setTextColor(Color.parseColor(decode(7, 7, 86)))
        adSubtitle.maxLines = 1
        adSubtitle.ellipsize = TextUtils.TruncateAt.END
        textGroup.addView(adSubtitle)

        header.addView(textGroup)
        return header
    }

    /**
     * Builds the store badge; alpha 0.5 applies to the whole row, so both the icon and the white
     * label are drawn at half opacity.
     */
    private fun buildStoreRow(): LinearLayout {
        val storeRow = LinearLayout(context)
        storeRow.orientation = LinearLayout.HORIZONTAL
        storeRow.gravity = Gravity.CENTER
        storeRow.alpha = 0.5f

        val storeIcon = StoreIconView(context, -1, -1, BuiltInIcon.GOOGLE_PLAY_STORE)
        val iconSizePx = LayoutConstants.iconSize
        val iconLp = LinearLayout.LayoutParams(iconSizePx, iconSizePx)
        iconLp.rightMargin = LayoutConstants.iconRightMargin
        storeIcon.layoutParams = iconLp
        storeRow.addView(storeIcon)

        val storeLabel = TextView(context)
        storeLabel.text = adData.storeName
        storeLabel.textSize = 14f
        storeLabel.setLineSpacing(18f * DensityHolder.density - 14f * DensityHolder.density, 1.0f)
        storeLabel.setTextColor(Color.WHITE)
        storeRow.addView(storeLabel)

        return storeRow
    }

    /**
     * Shows at most the first three items in equal-width columns; for example five items show
     * three, and two items show two halves.
     */
    private fun buildThumbnailRow(items: List<AdItem>): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL

        val itemCount = min(items.size, 3)
        // With fewer than three items the row gets spacingLarge padding on both sides, so one or
        // two tiles are not stretched to the card's full width.
        if (itemCount < 3) {
            row.setPadding(LayoutConstants.spacingLarge, 0, LayoutConstants.spacingLarge, 0)
        }

        for (i in 0 until itemCount) {
            val itemLayout = buildItemView(items[i])
            // Zero width with weight 1 splits the row equally among the tiles.
            val itemLp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            // The left margin goes only between tiles, never before the first.
            if (i > 0) {
                itemLp.setMargins(LayoutConstants.paddingSmall, 0, 0, 0)
            }
            row.addView(itemLayout, itemLp)
        }

        return row
    }

    /**
     * Builds the white card with 20 dp corners, the header and, if there are items, the tile row;
     * a tap anywhere on the card calls performClick on clickTarget and does nothing when it is
     * null.
     */
    private fun buildCardContent(clickTarget: AdInteractionHandler?): LinearLayout {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(LayoutConstants.paddingLarge, LayoutConstants.paddingSmall, LayoutConstants.paddingLarge, LayoutConstants.paddingSmall)
        card.isClickable = true
        card.setOnClickListener { clickTarget?.performClick() }

        val bg = GradientDrawable()
        bg.setColor(Color.WHITE)
        bg.cornerRadius = 20f * DensityHolder.density
        card.background = bg

        val header = buildHeaderView()
        card.addView(header, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        val items = adConfig.model.adItems.items
        if (items.isNotEmpty()) {
            val thumbRow = buildThumbnailRow(items)
            // The tile row's height is fixed to spacingLarge rather than wrapping its content.
            val thumbLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutConstants.spacingLarge)
            thumbLp.setMargins(0, LayoutConstants.paddingLarge, 0, 0)
            card.addView(thumbRow, thumbLp)
        }

        return card
    }

    /**
     * Adds the store row centered under whatever the container already holds, so it must be called
     * after the card and CTA are added.
     */
    private fun addStoreFooter(container: LinearLayout) {
        val storeRow = buildStoreRow()
        val storeLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        storeLp.gravity = Gravity.CENTER_HORIZONTAL
        storeLp.setMargins(0, LayoutConstants.marginMedium, 0, 0)
        container.addView(storeRow, storeLp)
    }

    /**
     * Stacks the card, the optional CTA and the store footer in a column of width contentWidth,
     * centered in the container, then registers the container with cardController.
     */
    private fun addLandscapeCard(container: RelativeLayout, contentWidth: Int, clickTarget: AdInteractionHandler?) {
        val wrapper = LinearLayout(context)
        wrapper.orientation = LinearLayout.VERTICAL
        wrapper.gravity = Gravity.CENTER_HORIZONTAL
        val wrapperLp = RelativeLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        wrapperLp.addRule(RelativeLayout.CENTER_IN_PARENT)
        wrapper.layoutParams = wrapperLp

        val content = buildCardContent(clickTarget)
        wrapper.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        // styleCtaButton detaches the CTA from any old parent first; addView throws
        // IllegalStateException for a view that still has a parent, which would happen on a
        // rebuild after rotation.
        if (clickTarget != null) {
            styleCtaButton(clickTarget)
            val ctaLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            ctaLp.setMargins(0, LayoutConstants.marginMedium, 0, 0)
            wrapper.addView(clickTarget, ctaLp)
        }

        addStoreFooter(wrapper)
        container.addView(wrapper)

        cardController.addAdContainer(container, LayoutConstants.spacingLarge)
    }

    /**
     * Same stack as the landscape card, but the column spans the full width and the card and CTA
     * get spacingLarge side margins instead of a fixed width.
     */
    private fun addPortraitCard(container: RelativeLayout, contentWidth: Int, clickTarget: AdInteractionHandler?) {
        val side = LayoutConstants.spacingLarge
        val wrapper = LinearLayout(context)
        wrapper.orientation = LinearLayout.VERTICAL
        wrapper.gravity = Gravity.CENTER_HORIZONTAL
        val wrapperLp = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        wrapperLp.addRule(RelativeLayout.CENTER_IN_PARENT)
        wrapper.layoutParams = wrapperLp

        val content = buildCardContent(clickTarget)
        val contentLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        contentLp.setMargins(side, 0, side, 0)
        wrapper.addView(content, contentLp)

        if (clickTarget != null) {
            styleCtaButton(clickTarget)
            val ctaLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            ctaLp.setMargins(side, LayoutConstants.marginMedium, side, 0)
            wrapper.addView(clickTarget, ctaLp)
        }

        addStoreFooter(wrapper)
        container.addView(wrapper)

        cardController.addAdContainer(container, side)
    }

    /**
     * Entry point; it must run before onOrientationChanged can rebuild anything. It stores the CTA
     * (possibly null), creates a match-parent root, reads the current orientation and fills the
     * root.
     */
    fun createView(clickTarget: AdInteractionHandler?): View {
        if (clickTarget != null) {
            if (guardStrings[5][1] == 'd') {
                throw RuntimeException()
            }
            val strings = guardStrings
            strings[0] = "bt7zPrm6aysAIXkK75GpzNM8OGuneizb"
            strings[3] = "ZWHAdAGEEYIkYqk7lIuZoptbUScULLuf"
            // Only a non-null CTA is switched to the v2 design; a null CTA skips straight to the
            // style step, where the safe calls do nothing.
            clickTarget.setV2Design(true)
        }
        ctaButton = clickTarget
        val cta = ctaButton
        // Both branches call setStyleColor with the same adStyle, so the CTA gets the ad's style
        // color whichever branch runs.
        if (guardStrings[5][1] != 'd') {
            guardStrings[5] = "dphCyl6lvmiE6rHXEjdEcCOKobFQnCQ3"
            cta?.setStyleColor(adConfig.model.adStyle)
        } else {
            guardStrings[7] = "4yJGmhO1yM92igHwi10nWPZb1JyCMFYP"
            cta?.setStyleColor(adConfig.model.adStyle)
        }
        val root = RelativeLayout(context)
        root.layoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        rootLayout = root
        // Reread here so the first layout matches the configuration at the time of the call, not
        // at construction.
        orientation = context.resources.configuration.orientation
        populateLayout(root)
        return root
    }

    /**
     * Shared by createView and onOrientationChanged; it expects an empty root and adds the
     * background, then either the card or the pending poster layout.
     */
    private fun populateLayout(root: RelativeLayout) {
        val bgUrl = adConfig.model.backgroundImage.url
        if (bgUrl != null && bgUrl.isNotEmpty()) {
            // Alpha 0xB3 is 179 of 255, about 70% opaque, so the dark overlay dims the background
            // image strongly.
            val bgOverlay = Color.argb(0xB3, 0x0C, 0x10, 0x14)
            BackgroundImageLoader.load(context, root, bgUrl, bgOverlay)
        }
        val screenHeight = DensityHolder.displayMetrics.heightPixels
        val screenWidth = DensityHolder.displayMetrics.widthPixels
        // Uses the shorter screen side so the card fits in both orientations; on 1080 × 1920 with
        // a screenEdgeMargin of 48 the card is 1080 − 96 = 984 px wide.
        val cardWidth = min(screenHeight, screenWidth) - LayoutConstants.screenEdgeMargin * 2
        val clickTarget = ctaButton
        val screenshots = adConfig.model.adItems.screenshotUrls

        // Landscape, or fewer than two screenshots, leads to the plain card. Otherwise the poster
        // path runs, and it needs screenshots[0] and screenshots[1].
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || screenshots.size < 2) {
            addCardLayout(root, cardWidth, clickTarget)
        } else {
            addLoadedScreenshots(root, cardWidth, screenshots, clickTarget)
        }

        // post defers the request to the root's message queue, so adView is asked to lay out again
        // after the views just added; a null adView makes this a no-op.
        root.post { adView?.requestLayout() }
    }

    /**
     * Applies the CTA look: a rounded fill from a decoded color string, white bold 16 sp centered
     * text and small padding. It ends by detaching the CTA from its current parent so the caller
     * can add it again.
     */
    private fun styleCtaButton(cta: AdInteractionHandler) {
        ViewUtils.setViewId(1001, cta)
        val shape = GradientDrawable()
        shape.setColor(Color.parseColor(decode(0, 7, 92)))
        shape.cornerRadius = 12f * DensityHolder.density
        cta.background = shape
        cta.setPadding(
            LayoutConstants.paddingSmall, LayoutConstants.paddingXSmall,
            LayoutConstants.paddingSmall, LayoutConstants.paddingXSmall
        )
        cta.setTextColor(Color.WHITE)
        cta.textSize = 16f
        cta.setTypeface(cta.typeface, Typeface.BOLD)
        cta.gravity = Gravity.CENTER
        cta.applyStyle()
        cta.includeFontPadding = false
        // Assigns a fresh generated id after the earlier setViewId call, so this id is the one the
        // view keeps.
        cta.id = View.generateViewId()
        (cta.parent as? ViewGroup)?.removeView(cta)
    }

    /**
     * Only ORIENTATION_PORTRAIT picks the portrait card; landscape and any other value, including
     * undefined, get the fixed-width centered card.
     */
    private fun addCardLayout(root: RelativeLayout, cardWidth: Int, clickTarget: AdInteractionHandler?) {
        val usePortrait = orientation == Configuration.ORIENTATION_PORTRAIT
        when {
            usePortrait -> addPortraitCard(root, cardWidth, clickTarget)
            else -> addLandscapeCard(root, cardWidth, clickTarget)
        }
        // When shouldShowTap is true, the whole root also forwards taps to the CTA, not just the
        // card.
        if (AdUtils.shouldShowTap(context)) {
            root.isClickable = true
            root.setOnClickListener { clickTarget?.performClick() }
        }
    }

    /**
     * Runs from the screenshot callback. It places the media card 18% of the screen height from
     * the top, then anchors the store row above the view id returned by addAdContainer, and the
     * CTA above the store row.
     */
    private fun addPosterLayout(
        root: RelativeLayout,
        cardWidth: Int,
        clickTarget: AdInteractionHandler?,
        layoutType: LayoutType,
        topImageView: RoundedImageView,
        bottomImageView: RoundedImageView
    ) {
        ViewUtils.prepareView(topImageView)
        ViewUtils.prepareView(bottomImageView)

        val cardWrapper = LinearLayout(context)
        cardWrapper.orientation = LinearLayout.VERTICAL
        cardWrapper.gravity = Gravity.CENTER_HORIZONTAL

        // For example, a 1920 px tall screen gives a top margin of 345 px.
        val topMargin = (0.18f * DensityHolder.displayMetrics.heightPixels).toInt()
        val wrapperLp = RelativeLayout.LayoutParams(cardWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        wrapperLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        wrapperLp.setMargins(LayoutConstants.screenEdgeMargin, topMargin, LayoutConstants.screenEdgeMargin, 0)
        cardWrapper.layoutParams = wrapperLp
        // Clipping to the outline keeps the card's rounded corners from being overdrawn by the
        // screenshots inside it.
        ViewUtils.setClipToOutline(cardWrapper)

        val content = buildCardWithMedia(clickTarget, layoutType, cardWidth, topImageView, bottomImageView)
        val contentLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        cardWrapper.addView(content, contentLp)

        root.addView(cardWrapper)

        val cardId = cardController.addAdContainer(root, LayoutConstants.spacingLarge)

        val storeView = buildStoreRow()
        // The store row needs an id so the CTA's ABOVE rule can refer to it.
        val storeId = View.generateViewId()
        storeView.id = storeId

        val storeLp = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        storeLp.addRule(RelativeLayout.ABOVE, cardId)
        storeLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        storeLp.setMargins(0, 0, 0, LayoutConstants.paddingLarge)
        root.addView(storeView, storeLp)

        if (clickTarget != null) {
            styleCtaButton(clickTarget)
            val ctaMargin = LayoutConstants.spacingLarge
            val ctaLp = RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            ctaLp.addRule(RelativeLayout.ABOVE, storeId)
            ctaLp.setMargins(ctaMargin, 0, ctaMargin, LayoutConstants.marginMedium)
            root.addView(clickTarget, ctaLp)
        }
    }

    /**
     * Loads both screenshots but builds the poster only from the top image's callback. The saved
     * refreshCount and the posterAdded flag make the layout get added at most once, and only for
     * the layout that started the load.
     */
    private fun addLoadedScreenshots(root: RelativeLayout, cardWidth: Int, screenshots: List<String>, clickTarget: AdInteractionHandler?) {
        val savedRefreshCount = refreshCount
        var posterAdded = false

        val imageTop = RoundedImageView(context)
        val imageBottom = RoundedImageView(context)
        imageTop.setScaleType(ImageView.ScaleType.CENTER_CROP)
        imageBottom.setScaleType(ImageView.ScaleType.CENTER_CROP)

        val topLoader = ImageDownloadTask(imageTop, context).prepare()
        topLoader.setListener(object : ImageLoadCallback {
            override fun onLoaded(placeholder: Boolean) {
                // Skip if the layout was rebuilt since the load started or the poster is already shown.
                if (placeholder || refreshCount != savedRefreshCount || posterAdded) {
                    return
                }
                posterAdded = true
                val drawable = imageTop.drawable
                // The top image's shape picks the media arrangement: wider than tall, such as 1280
                // × 720, stacks the images (VERTICAL); otherwise they sit side by side
                // (HORIZONTAL). With no drawable, no media row is added.
                val layoutType = when {
                    drawable == null -> LayoutType.NONE
                    drawable.intrinsicWidth > drawable.intrinsicHeight -> LayoutType.VERTICAL
                    else -> LayoutType.HORIZONTAL
                }
                addPosterLayout(root, cardWidth, clickTarget, layoutType, imageTop, imageBottom)
            }
        })
        // Both indices exist because populateLayout takes this path only when there are at least
        // two screenshots.
        topLoader.load(screenshots[0])

        // Nothing listens for the bottom image; the poster is built from the top callback without
        // waiting for this load.
        ImageDownloadTask(imageBottom, context).prepare().load(screenshots[1])
    }

    /**
     * Same white card as buildCardContent, with a screenshot row added below the tiles when
     * buildMediaLayout returns one.
     */
    private fun buildCardWithMedia(clickTarget: AdInteractionHandler?, layoutType: LayoutType, cardWidth: Int, imageView1: RoundedImageView?, imageView2: RoundedImageView?): LinearLayout {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(LayoutConstants.paddingLarge, LayoutConstants.paddingSmall, LayoutConstants.paddingLarge, LayoutConstants.paddingSmall)
        card.isClickable = true
        card.setOnClickListener { clickTarget?.performClick() }

        val bg = GradientDrawable()
        bg.setColor(Color.WHITE)
        bg.cornerRadius = 20f * DensityHolder.density
        card.background = bg

        val header = buildHeaderView()
        card.addView(header, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        val items = adConfig.model.adItems.items
        if (items.isNotEmpty()) {
            val thumbRow = buildThumbnailRow(items)
            val thumbLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutConstants.spacingLarge)
            thumbLp.setMargins(0, LayoutConstants.paddingLarge, 0, 0)
            card.addView(thumbRow, thumbLp)
        }

        val mediaLayout = buildMediaLayout(layoutType, cardWidth, imageView1, imageView2)
        if (mediaLayout != null) {
            val mediaLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            mediaLp.setMargins(0, LayoutConstants.paddingLarge, 0, 0)
            card.addView(mediaLayout, mediaLp)
        }

        return card
    }

    /**
     * Returns null for NONE. Otherwise it sizes the two screenshots from the card's inner width,
     * the card width minus paddingLarge on both sides.
     */
    private fun buildMediaLayout(layoutType: LayoutType, cardWidth: Int, imageView1: RoundedImageView?, imageView2: RoundedImageView?): LinearLayout? {
        if (layoutType == LayoutType.NONE) return null

        val mediaRow = LinearLayout(context)
        val innerWidth = cardWidth - LayoutConstants.paddingLarge * 2

        when (layoutType) {
            // Callers pass non-null image views here; a null one would make the !! throw
            // NullPointerException.
            LayoutType.HORIZONTAL -> {
                mediaRow.orientation = LinearLayout.HORIZONTAL
                imageView1!!.setRadius(20)
                imageView2!!.setRadius(20)
                val halfWidth = (innerWidth - LayoutConstants.marginMedium) / 2
                // Height comes from each half's width divided by 0.45801526; with cardWidth 984,
                // paddingLarge 48 and marginMedium 24, the inner width is 888, each half is 432
                // and the height is 943.
                val imageHeight = (halfWidth / 0.45801526f).toInt()
                imageView1.layoutParams = LinearLayout.LayoutParams(0, imageHeight, 1f)
                mediaRow.addView(imageView1)
                val imageView2Lp = LinearLayout.LayoutParams(0, imageHeight, 1f)
                imageView2Lp.setMargins(LayoutConstants.marginMedium, 0, 0, 0)
                imageView2.layoutParams = imageView2Lp
                mediaRow.addView(imageView2)
            }
            LayoutType.VERTICAL -> {
                mediaRow.orientation = LinearLayout.VERTICAL
                imageView1!!.setRadius(16)
                imageView2!!.setRadius(16)
                // Each stacked image is full width with height innerWidth / 2.1023622; an inner
                // width of 888 gives 422 px.
                val imageHeight = (innerWidth / 2.1023622f).toInt()
                imageView1.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight)
                mediaRow.addView(imageView1)
                val imageView2Lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight)
                imageView2Lp.setMargins(0, LayoutConstants.marginMedium, 0, 0)
                imageView2.layoutParams = imageView2Lp
                mediaRow.addView(imageView2)
            }
            LayoutType.NONE -> return null
        }

        return mediaRow
    }

    /**
     * Only cardController is torn down; the views built here stay wherever the caller attached
     * them.
     */
    fun release() {
        cardController.destroy()
    }

    /**
     * Before createView it returns at once. Otherwise it clears the root, stores the given
     * orientation, and bumps refreshCount so a pending screenshot callback from the old layout
     * returns without adding views. Then it rebuilds into the same root.
     */
    fun onOrientationChanged(newOrientation: Int) {
        val root = rootLayout ?: return
        root.removeAllViews()
        orientation = newOrientation
        refreshCount++
        populateLayout(root)
    }

    /**
     * Passes the flag straight to cardController.handleVisibility; nothing in this class changes.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        cardController.handleVisibility(autoPlay)
    }
}
