package com.facebook.ads.redexgen.core

/** The owner of a list of cards; it hears when one of its cards is clicked. */
open class CardAdapter(private val onItemClicked: Runnable?) {
    fun notifyItemClicked() {
        onItemClicked?.run()
    }

    fun onClicked() = notifyItemClicked()
}
