package com.facebook.ads.redexgen.core

import org.json.JSONObject

/** The content of an ad: its texts, style colour, items and images. */
class AdModel(data: JSONObject) {
    @JvmField val dataModel = AdDataModel(data.optString("title", null), data.optString("body", null), data.optString("store", null))
    @JvmField val adStyle = data.optInt("color", 0xFF1877F2.toInt())
    @JvmField val adItems = AdItemList(data)
    @JvmField val backgroundImage = ImageAsset(data.optString("background_url", null))
}
