package com.facebook.ads.redexgen.core

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The owner of a list of cards; it hears when one of its cards is clicked. */
open class CardAdapter(private val onItemClicked: Runnable?) {
    fun notifyItemClicked() {
        onItemClicked?.run()
    }

    fun onClicked() = notifyItemClicked()

    private var recycler: RecyclerView? = null
    private var items: List<CardItem> = emptyList()
    private var pageListener: CardPageChangeListener? = null
    private var page = 0

    /** The pager of a full-screen unit's cards: the page it shows (kept in a saved state) and who hears it change. */
    constructor(recycler: RecyclerView, orientation: Int, count: Int, tracker: ViewabilityWatcher?, state: Bundle?, autoPlay: Boolean) : this(null) {
        this.recycler = recycler
        page = state?.getInt(PAGE, 0) ?: 0
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                val shown = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shown >= 0 && shown != page) {
                    page = shown
                    pageListener?.onPageChanged(shown)
                }
            }
        })
    }

    fun setItems(items: List<CardItem>) { this.items = items }

    fun setPageChangeListener(listener: CardPageChangeListener) { pageListener = listener }

    /** Shown again (or resumed), the pager shows its page. */
    fun onVisibilityChanged() { recycler?.scrollToPosition(page) }

    fun onResumeChanged() = onVisibilityChanged()

    fun saveState(state: Bundle) = state.putInt(PAGE, page)

    private companion object {
        const val PAGE = "card_page"
    }
}
