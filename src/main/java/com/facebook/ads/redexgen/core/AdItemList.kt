/*
 * Builds an ad's item list and screenshot addresses from its JSON; a missing "items" or
 * "screenshots" array gives an empty list.
 */
package com.facebook.ads.redexgen.core

import org.json.JSONObject

/** An ad's items (title, subtitle, icon) and screenshot addresses. */
class AdItemList(data: JSONObject) {
    /**
     * Card parameters stay null; a missing "title" or "subtitle" becomes an empty string, while a
     * missing "icon_url" stays null.
     */
    val items: List<AdItem> = data.optJSONArray("items").let { a ->
        List(a?.length() ?: 0) { i -> a!!.getJSONObject(i).let { AdItem(it.optString("title"), it.optString("subtitle"), it.optString("icon_url", null), null) } }
    }
    val screenshotUrls: List<String> = data.optJSONArray("screenshots").let { screenshots -> List(screenshots?.length() ?: 0) { screenshots!!.getString(it) } }
}
