package com.facebook.ads.redexgen.core

/** An ad's texts. */
class AdDataModel(
    val title: String?, val subtitle: String?, val storeName: String?,
    val rating: String? = null, val ratingCount: String? = null
) {
    fun A0H() = title
    fun A04() = subtitle
    fun A0D() = rating
    fun A0A() = ratingCount
    fun A0G() = title
    fun A0F() = storeName
}
