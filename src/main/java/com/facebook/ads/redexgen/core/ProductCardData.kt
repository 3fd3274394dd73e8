package com.facebook.ads.redexgen.core

/** What a card shows: the ad's title, text, call to action and image, or its products' images. */
class ProductCardData(
    val title: String?,
    val body: String?,
    val callToAction: String?,
    val imageUrl: String?,
    val products: List<AdRenderParams>,
    val mediaSize: Int
) {
    fun getProductCount() = products.size

    fun getCardInfoList() = products
}
