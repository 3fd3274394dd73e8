package com.facebook.ads.redexgen.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The controller of an ad's landing page: its web view under a toolbar and a progress bar, a loading
 * view while the page loads, and the ad's playback paused while the page shows.
 */
public final class AdController {
    /** Hears whether the page is ready to show. */
    public interface StateListener {
        void onReadyChanged(boolean ready);
    }

    private final AdContext adContext;
    private final AdType adType;
    private final AdEventListener eventListener;
    private final AdMode adMode;
    private final FrameLayout contentView;
    private final WebView webView;
    private final ToolbarView toolbar;
    private final ProgressBar progressBar;
    private final CountdownTimer playbackController;
    private final StateListener stateListener = ready -> getContentView(this).setAlpha(ready ? 1f : 0.5f);
    private View pendingView;
    private Drawable savedBackground;
    private boolean waiting;
    private boolean ready;

    public AdController(AdContext adContext, boolean enabled, AdConfig adConfig, AdConfigManager configManager,
            EventDispatcher dispatcher, AdType adType, AdEventListener eventListener, AdMode adMode) {
        this.adContext = adContext;
        this.adType = adType;
        this.eventListener = eventListener;
        this.adMode = adMode;
        this.contentView = new FrameLayout(adContext);
        this.webView = new WebView(adContext);
        this.toolbar = new ToolbarView(adContext, 56);
        this.progressBar = new ProgressBar(adContext, null, android.R.attr.progressBarStyleHorizontal);
        this.playbackController = new CountdownTimer(adConfig.getAdData().getForceTimeSeconds(), new ProgressTimerCallback() { });
        contentView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        contentView.addView(webView);
    }

    public AdController(AdContext adContext, boolean enabled, AdConfig adConfig, AdConfigManager configManager,
            EventDispatcher dispatcher, AdType adType, AdMode adMode) {
        this(adContext, enabled, adConfig, configManager, dispatcher, adType, null, adMode);
    }

    public static AdContext getAdContext(AdController c) {
        return c.adContext;
    }

    public static AdEventListener getEventListener(AdController c) {
        return c.eventListener;
    }

    public static CountdownTimer getPlaybackController(AdController c) {
        return c.playbackController;
    }

    public static ToolbarView getToolbar(AdController c) {
        return c.toolbar;
    }

    public static ProgressBar getProgressBar(AdController c) {
        return c.progressBar;
    }

    public static WebView getWebView(AdController c) {
        return c.webView;
    }

    public static View getContentView(AdController c) {
        return c.contentView;
    }

    public static StateListener getStateListener(AdController c) {
        return c.stateListener;
    }

    public static void setPendingView(AdController c, View view) {
        c.pendingView = view;
    }

    public static void setWaiting(AdController c, boolean waiting) {
        c.waiting = waiting;
    }

    public static void setReady(AdController c, boolean ready) {
        c.ready = ready;
    }

    public static boolean hasSavedBackground(AdController c) {
        return c.savedBackground != null;
    }

    public static Drawable getSavedBackground(AdController c) {
        return c.savedBackground;
    }

    public static void setSavedBackground(AdController c, Drawable background) {
        c.savedBackground = background;
    }

    /** Logs a click on the page's named part. */
    public void reportClick(String name) {
        handleEvent(this, "click " + name);
    }

    /** The loading view goes. */
    public static void hideLoadingState(AdController c) {
        if (c.pendingView != null) {
            ViewUtils.setGone(c.pendingView);
        }
    }

    public static void showAdViews(AdController c, View view, View loadingView) {
        ViewUtils.setVisible(view);
        ViewUtils.setGone(loadingView);
    }

    /** Logs an event of the page with the ad's type and mode. */
    public static void handleEvent(AdController c, String event) {
        c.adContext.getEventLogger().record(event + " " + c.adType + " " + c.adMode + (c.ready ? "" : " (not ready)")
                + (c.waiting ? " (waiting)" : ""));
    }
}
