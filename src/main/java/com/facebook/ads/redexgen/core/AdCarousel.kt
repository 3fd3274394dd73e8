package com.facebook.ads.redexgen.core

import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * A carousel of several ads: the strip of their thumbnails ([CarouselAdController]) above a
 * horizontally scrolling row of their cards. An ad added after the carousel is shown is inserted
 * at the end of both; a card that fails to build is logged and left out, the others still show.
 */
class AdCarousel(private val adContext: AdContext) {
    val view = LinearLayout(adContext).apply { orientation = LinearLayout.VERTICAL }
    val cardList = AdRecyclerView(adContext)
    val items = ItemCollection { _, index, _ -> onInserted(index) }
    private val ads = ArrayList<InternalNativeAd>()
    private val stripHost = RelativeLayout(adContext)
    private val cardAdapter = CardAdapter(null)
    private val stripImpression = object : LoadTask() {
        override fun run() = adContext.eventLogger.logImpression("carousel")
    }
    var clickHandler: ViewabilityWatcher? = null
    lateinit var controller: CarouselAdController

    /** Adds a loaded ad as the carousel's last item. */
    fun add(ad: InternalNativeAd) {
        val index = ads.size
        ads.add(ad)
        val info = CarouselAdInfo(AdDataModel(ad.title, ad.body, null), CtaInfo(ad.clickUrl), CtaInfo(ad.clickUrl))
        items.insert(index, AdRenderParams(index, ads.size, ad.image?.url ?: "", AdInteractionHandler(adContext, ad), info, null, ad.clickUrl))
    }

    /** Builds the carousel with the ads added so far, its strip scrolled to [position]. */
    fun show(position: Int): View {
        val checker = ViewabilityWatcher(stripHost, 10, WeakReference(stripImpression), adContext).also { clickHandler = it }
        controller = CarouselAdController(adContext, stripHost, AdConfig(JSONObject()), AdEventHandler(adContext), TouchRecorder(),
            EventDispatcher(adContext), AnalyticsEventLogger(adContext), checker, StateStore(), SparseBooleanArray()).apply {
            setAdItems(items.items)
            selectPosition(position)
        }
        val thumbnailHeight = (minOf(DensityHolder.displayMetrics.widthPixels, DensityHolder.displayMetrics.heightPixels) * 0.25f).toInt()
        view.addView(stripHost, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, thumbnailHeight + LayoutConstants.STRIP_EXTRA_HEIGHT))
        cardList.layoutManager = AdLinearLayoutManager(adContext, LinearLayoutManager.HORIZONTAL, false)
        cardList.adapter = CarouselCardAdapter(this)
        cardList.addItemDecoration(CarouselItemDecoration())
        view.addView(cardList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return view
    }

    private fun onInserted(index: Int) {
        if (::controller.isInitialized) CarouselAdController.getAdapter(controller)?.notifyItemInserted(index)
        cardList.adapter?.notifyItemInserted(index)
    }

    /**
     * The card of the item at [position]: an app's card for an ad with items, one image for an ad with one product,
     * a product grid for one with more, else media on top.
     */
    fun buildCard(position: Int): View { return try {
        val params = items.items[position]
        val data = ads[position].adData
        if (data.has("items")) return buildAppCard(position, params, data)
        val products = data.optJSONArray("products")?.let { a ->
            List(a.length()) { AdRenderParams(it, a.length(), a.getString(it), params.ctaButton, params.adInfo, null, params.clickUrl) }
        }.orEmpty()
        val wrapper = AdContextWrapper(adContext, AdConfig(data), params.ctaButton)
        val card = when (products.size) {
            0 -> MediaTopCardView(wrapper, params.getKey(), cardAdapter)
            1 -> CardAdView(wrapper, params.getKey(), cardAdapter)
            else -> ProductGridView(wrapper, params.getKey(), cardAdapter)
        }
        card.bind(adContext, ProductCardData(data.getString("title"), data.optString("body"), data.optString("call_to_action"),
            params.title, products, LayoutConstants.CARD_WIDTH))
    } catch (e: Exception) {
        ErrorViewFactory.create(adContext, e)
    } }

    /**
     * The card of an app's ad (one that lists the app's items): [NativeAdCardBuilder]'s header, items, screenshots,
     * button and store row, with the ad's title over the images, above a split bar of the card's place in the carousel.
     */
    private fun buildAppCard(position: Int, params: AdRenderParams, data: JSONObject): View {
        params.ctaButton.text = data.optString("call_to_action")
        val root = NativeAdCardBuilder(adContext, AdConfig(data), AnalyticsEventLogger(adContext), Handler(Looper.getMainLooper()),
            EventDispatcher(adContext), null).createView(params.ctaButton) as RelativeLayout
        val place = CountdownOverlay(adContext, items.items.size).apply {
            setColors(SplitBarContainer.halfAlphaWhite, SplitBarContainer.faintWhite, true)
            setProgress(position + 1)
        }
        val bar = SplitBarContainer.create(adContext, place, items.items.size)
        root.addView(bar, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LayoutConstants.PROGRESS_BAR_HEIGHT).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })
        AdTitleRenderer(adContext, root, listOf(AdItem(null, null, null, listOf(params)))).addTitleView(bar.id)
        return root
    }

    /** Releases the strip (mode 0) once shown, and the strip's impression check. */
    fun destroy() = ReleaseAction(if (::controller.isInitialized) 0 else 1, this).invoke()
}
