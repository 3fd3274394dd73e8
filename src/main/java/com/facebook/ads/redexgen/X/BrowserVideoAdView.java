package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.ads.redexgen.core.ActivityAdView;
import com.facebook.ads.redexgen.core.BrowserToolbar;
import com.facebook.ads.redexgen.core.CustomTabsConnector;
import com.facebook.ads.redexgen.core.HostActivity;

import java.io.IOException;

/**
 * A video ad (at the bottom of the browser) that opens its link beside the video: in a custom tab while the video plays on (VideoBrowserTabListener hears the
 * tab), else in the browser's page under the video. The video is re-marked every 2 s (VideoBrowserTagTask), checked for a
 * stall (VideoBrowserStallCheck: its position a second in, still there 2 s later while it buffers) and for not starting (VideoBrowserStartCheck);
 * a click on it (VideoBrowserTapListener) is logged; its skip delay ends in VideoBrowserSkipDelayListener.
 */
public class BrowserVideoAdView extends InAppBrowserView {
    public final SurfaceVideoPlayer surfacePlayer;
    private final AnalyticsLogger events;
    private CustomTabsConnector tabsConnector;
    private boolean inCustomTab;

    public BrowserVideoAdView(AdViewContext adContext, FullScreenAdConfig adConfig, AdViewFrame frame, String url) {
        super(adContext, adConfig, frame, url);
        events = new AnalyticsLogger(adConfig.getClientToken(), adContext.getEventHandler());
        surfacePlayer = new SurfaceVideoPlayer(adContext);
        VideoTapListener clickListener = new VideoBrowserTapListener(this);
        surfacePlayer.setOnClickListener(v -> clickListener.onVideoClicked());
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * DisplayDensity.density));
        videoParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(surfacePlayer, videoParams);
    }

    /** Plays the video, opens the link, and starts the checks and the skip delay. */
    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        try {
            surfacePlayer.setVideo(adData.getVideoUrl());
        } catch (IOException e) {
            host.finish(ActivityAdView.REASON_AD_CLOSED);
            return;
        }
        openLink(this, url, false);
        post(new VideoBrowserTagTask(this));
        postDelayed(() -> postDelayed(new VideoBrowserStallCheck(this, new PositionSnapshot(surfacePlayer.getCurrentPositionInMillis())), 2000L), 1000L);
        postDelayed(new VideoBrowserStartCheck(this), 5000L);
        new StepTimer(adData.data.optInt("skip_delay_ms", 5000), 100f, 100L, new Handler(Looper.getMainLooper()), new VideoBrowserSkipDelayListener(this)).start();
    }

    /** Whether the video may be skipped once its delay ends. */
    public boolean isSkippable() {
        return adData.data.optBoolean("skippable");
    }

    /** The custom tab shows: the video pauses unless it plays in the background. */
    public void pauseForTab(SurfaceVideoPlayer player) {
        if (!player.isBackgroundPlaybackEnabled() && player.getState() == VideoPlayerState.A0A) {
            player.pause(false, 0);
        }
    }

    /** The custom tab is gone: the video plays again. */
    public void resumeAfterTab(SurfaceVideoPlayer player) {
        if (player.getState() == VideoPlayerState.A07) {
            player.play(PlayReason.A03, 0);
        }
    }

    /** The page's view. */
    public static View getPageView(BrowserVideoAdView view) {
        return view.webView;
    }

    public static AdViewContext adContextOf(BrowserVideoAdView view) {
        return view.viewContext;
    }

    public static AnalyticsLogger getEvents(BrowserVideoAdView view) {
        return view.events;
    }

    public static View getVideoView(BrowserVideoAdView view) {
        return view.surfacePlayer;
    }

    public static void setTabsConnector(BrowserVideoAdView view, CustomTabsConnector connector) {
        view.tabsConnector = connector;
    }

    /** What pauses and resumes the video for the custom tab. */
    public static BrowserVideoAdView getTabPlaybackHandler(BrowserVideoAdView view) {
        return view;
    }

    public static ViewEventLog getEventLog(BrowserVideoAdView view) {
        return view.viewContext.getEventLog();
    }

    public static SurfaceVideoPlayer getSurfacePlayer(BrowserVideoAdView view) {
        return view.surfacePlayer;
    }

    public static void openLinkInTab(BrowserVideoAdView view, String url) {
        openLink(view, url, false);
    }

    /** Opens the link: in a custom tab, with the video playing on, or in the page (at once if asked or if no tab opens). */
    public static void openLink(BrowserVideoAdView view, String url, boolean inPage) {
        if (inPage) {
            view.webView.loadUrl(url);
            return;
        }
        CustomTabListener listener = new VideoBrowserTabListener(view, url);
        view.tabsConnector = new CustomTabsConnector(view.viewContext, listener);
        if (view.tabsConnector.openUrl(url, 0, 0)) {
            view.inCustomTab = true;
            view.surfacePlayer.setBackgroundPlaybackEnabled(true);
            ViewHelpers.setVisibility(view.webView, View.GONE);
        } else {
            listener.onTabFailed();
        }
    }

    /** Whether the video has started. */
    public static boolean hasVideoStarted(BrowserVideoAdView view) {
        return view.surfacePlayer.getState() != VideoPlayerState.A00 && view.surfacePlayer.getState() != VideoPlayerState.A01;
    }

    public static void setInCustomTab(BrowserVideoAdView view, boolean inTab) {
        view.inCustomTab = inTab;
    }

    @Override
    public PageLoadListener pageListener() {
        return new VideoBrowserPageLoadListener(this);
    }

    @Override
    public BrowserToolbarListener toolbarListener() {
        return new VideoBrowserToolbarHandler(this);
    }

    public static int pagesStartedOf(BrowserVideoAdView view) {
        return getPagesStarted(view);
    }

    public static int countPageStartedOf(BrowserVideoAdView view) {
        return countPageStarted(view);
    }

    public static AdViewContext contextOf(BrowserVideoAdView view) {
        return adContextOf(view);
    }

    public static BrowserToolbar browserToolbarOf(BrowserVideoAdView view) {
        return getBrowserToolbar(view);
    }

    public static ProgressBar progressBarOf(BrowserVideoAdView view) {
        return InAppBrowserView.getProgressBar(view);
    }

    public static void goBackIn(BrowserVideoAdView view) {
        goBack(view);
    }

    public static void logEventIn(BrowserVideoAdView view, String event) {
        logEvent(view, event);
    }

    public static void goBackOrCloseIn(BrowserVideoAdView view, boolean back) {
        goBackOrClose(view, back);
    }

    public static boolean pageLoadingOf(BrowserVideoAdView view) {
        return isPageLoading(view);
    }

    public static boolean redirectLoggedOf(BrowserVideoAdView view) {
        return isRedirectLogged(view);
    }

    public static void setPageLoadingIn(BrowserVideoAdView view, boolean loading) {
        setPageLoading(view, loading);
    }

    public static void setRedirectLoggedIn(BrowserVideoAdView view, boolean logged) {
        setRedirectLogged(view, logged);
    }
}
