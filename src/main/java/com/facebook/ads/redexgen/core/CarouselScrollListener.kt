package com.facebook.ads.redexgen.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Pauses the carousel while its strip is dragged; when it settles, the dots show the first item in view. */
class CarouselScrollListener(private val owner: CarouselAdController) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        CarouselAdController.setPaused(owner, newState != RecyclerView.SCROLL_STATE_IDLE)
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
        if (newState == RecyclerView.SCROLL_STATE_IDLE && first >= 0) {
            CarouselAdController.getDotsIndicator(owner)?.setCurrentPosition(first)
        }
    }
}
