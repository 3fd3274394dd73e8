package com.facebook.ads.redexgen.core

/** An ad's texts. */
class AdDataModel(val title: String?, val subtitle: String?, val storeName: String?) {
    fun A0G() = title
    fun A0F() = storeName
}
