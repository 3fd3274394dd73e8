/*
 * Builds a vertical column: a toolbar at its fixed height, a horizontal progress bar, and a
 * JavaScript-enabled WebView that takes the remaining height. Page-load events go to a
 * BrowserPageLoadListener through PageClients, and toolbar events go to a BrowserToolbarHandler.
 * Those classes read and update pageLoading, redirectLogged and pagesStarted through the static
 * accessors here. onCreate registers with the host and loads the URL, resume and pause go straight
 * to the WebView, and destroy releases and then destroys it. Back navigates the WebView history or
 * reports a CLOSED event to the frame.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.BrowserToolbar;
import com.facebook.ads.redexgen.core.HostActivity;
import com.facebook.ads.redexgen.core.OverlayListener;
import com.facebook.ads.redexgen.core.PageClients;

/**
 * The in-app browser: a link opened in the library, in a web view under a toolbar (back, title, URL,
 * close) and a progress bar shown while a page loads. Close finishes the activity it is shown in.
 */
public class InAppBrowserView extends FullScreenXViewBase implements ActivityListener, OverlayListener {
    public final WebView webView;
    public final ProgressBar progressBar;
    public final BrowserToolbar browserToolbar;
    public final String url;
    public boolean pageLoading;
    public boolean redirectLogged;
    public int pagesStarted;

    public InAppBrowserView(AdViewContext adContext, FullScreenAdConfig adConfig, AdViewFrame frame, String url) {
        // Passes index 0, count 1 and no unit or controls, so a shown position label would read as
        // one of one.
        super(adContext, new AdCacheInfo(adConfig.getPlacementId(), AdEvents.IMPRESSION), adContext.getEventHandler(), adConfig,
                0, false, false, frame, 1);
        this.url = url;
        LinearLayout column = new LinearLayout(adContext);
        column.setOrientation(LinearLayout.VERTICAL);
        // The listener exists before the toolbar so the back callback can reference it; it is also
        // set as the toolbar's listener once the layout is done.
        BrowserToolbarListener toolbar = toolbarListener();
        browserToolbar = new BrowserToolbar(adContext, toolbar::onBackClicked);
        browserToolbar.setBackgroundColor(0xff333333);
        column.addView(browserToolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, browserToolbar.getToolbarHeight()));
        progressBar = new ProgressBar(adContext, null, android.R.attr.progressBarStyleHorizontal);
        // The bar's range is 0 to 100.
        progressBar.setMax(100);
        column.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        webView = new WebView(adContext);
        webView.getSettings().setJavaScriptEnabled(true);
        // Height 0 with weight 1 gives the WebView whatever height the toolbar and bar leave.
        column.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Attached in the constructor, before onCreate loads the URL, so the first page's events
        // reach the listener.
        PageClients.attach(webView, pageListener());
        browserToolbar.setToolbarListener(toolbar);
    }

    /** What hears the pages loading. */
    public PageLoadListener pageListener() {
        return new BrowserPageLoadListener(this);
    }

    /** What hears the toolbar. */
    public BrowserToolbarListener toolbarListener() {
        return new BrowserToolbarHandler(this);
    }

    /** Pages started so far. */
    public static int getPagesStarted(InAppBrowserView view) {
        return view.pagesStarted;
    }

    public static int countPageStarted(InAppBrowserView view) {
        // Post-increment returns the count before adding one: the first call returns 0 and leaves
        // 1.
        return view.pagesStarted++;
    }

    public static AdViewContext getAdContext(InAppBrowserView view) {
        return view.viewContext;
    }

    public static BrowserToolbar getBrowserToolbar(InAppBrowserView view) {
        return view.browserToolbar;
    }

    public static ProgressBar getProgressBar(InAppBrowserView view) {
        return view.progressBar;
    }

    /** Back: the page before, or close when there is none. */
    public static void goBack(InAppBrowserView view) {
        goBackOrClose(view, true);
    }

    public static void logEvent(InAppBrowserView view, String event) {
        // Prefixes the event, so "open" is recorded as "browser open".
        view.viewContext.getEventLogger().record("browser " + event);
    }

    /** Goes back a page if asked and there is one; else closes the browser: the frame hears the close. */
    public static void goBackOrClose(InAppBrowserView view, boolean back) {
        // Back navigates only when the WebView has history; otherwise, and whenever back is false,
        // CLOSED is reported to the frame.
        if (back && view.webView.canGoBack()) {
            view.webView.goBack();
            return;
        }
        view.frame.reportEvent(AdEvents.CLOSED);
    }

    /** Whether a page is loading. */
    public static boolean isPageLoading(InAppBrowserView view) {
        return view.pageLoading;
    }

    /** Whether the redirect was logged. */
    public static boolean isRedirectLogged(InAppBrowserView view) {
        return view.redirectLogged;
    }

    public static void setPageLoading(InAppBrowserView view, boolean loading) {
        view.pageLoading = loading;
    }

    public static void setRedirectLogged(InAppBrowserView view, boolean logged) {
        view.redirectLogged = logged;
    }

    @Override
    public ViewAsset getAsset(String value) {
        return ViewAsset.NONE;
    }

    @Override
    public void A1l() {
    }

    /**
     * These hooks stay empty because the activity callbacks below are overridden directly and do
     * not call them.
     */
    @Override
    public void start() {
    }

    @Override
    public void pause(boolean enabled) {
    }

    @Override
    public void resume(boolean enabled) {
    }

    @Override
    public boolean A1t() {
        return false;
    }

    @Override
    public boolean A1u() {
        return false;
    }

    @Override
    public boolean A1v() {
        return false;
    }

    @Override
    public XViewStyle getFullScreenAdStyle() {
        return new XViewStyle();
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        // Registers with the host before loading, so the view is listening when the page starts.
        host.addListener(this);
        webView.loadUrl(url);
    }

    /** The back key acts as the toolbar's back button. */
    @Override
    public boolean onBackPressed() {
        // Returning true consumes the key, so the activity does not also handle back.
        browserToolbar.backButton.performClick();
        return true;
    }

    @Override
    public void onResume(boolean multiWindow) {
        webView.onResume();
    }

    @Override
    public void onPause(boolean multiWindow) {
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases through the base releaser first, then destroys the WebView.
        release();
        webView.destroy();
    }

    @Override
    public String getCurrentClientToken() {
        return adData.getClientToken();
    }
}
