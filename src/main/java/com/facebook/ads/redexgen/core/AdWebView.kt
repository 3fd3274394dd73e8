package com.facebook.ads.redexgen.core

import android.app.Activity
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/** The embedded browser that shows an ad's landing page; its progress and title go to the listener. */
class AdWebView(context: Context, listener: BrowserListener) : WebView(context) {
    constructor(adContext: AdContext, activity: Activity, listener: BrowserListener) : this(activity, listener)

    init {
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) = listener.onProgress(newProgress)

            override fun onReceivedTitle(view: WebView, title: String?) = listener.onTitle(title)
        }
    }
}
