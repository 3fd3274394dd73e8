/*
 * Holds an ad's texts; each accessor returns its constructor value unchanged, and both rating
 * fields default to null.
 */
package com.facebook.ads.redexgen.core

/** An ad's texts. */
class AdDataModel(
    val title: String?, val subtitle: String?, val storeName: String?,
    val rating: String? = null, val ratingCount: String? = null
) {
    fun titleText() = title
    fun subtitleText() = subtitle
    fun ratingText() = rating
    fun ratingCountText() = ratingCount
    fun displayTitle() = title
    fun username() = storeName
}
