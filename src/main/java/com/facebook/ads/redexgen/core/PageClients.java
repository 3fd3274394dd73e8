/*
 * Wires both a WebViewClient and a WebChromeClient onto a web view, and converts their callbacks
 * into calls on a single PageListener.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Tells a PageListener what a web view's pages do: started, progress, title, finished, renderer gone. */
public final class PageClients {
    /**
     * Only static use is meant; nothing creates instances.
     */
    private PageClients() {
    }

    public static void attach(WebView webView, PageListener listener) {
        // Setting the clients replaces any earlier ones, so attaching a second listener drops the
        // first.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onUrlChanged(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onUrlLoaded(url);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // The renderer died, so the page is treated as finished for good.
                listener.onFinished();
                // Returning true tells Android the loss was handled, so the app process is not
                // killed; the web view must not be used afterwards.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebChromeClient reports progress from 0 to 100.
                listener.onProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onTitleChanged(title);
            }
        });
    }
}
