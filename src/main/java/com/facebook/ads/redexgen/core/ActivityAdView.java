/*
 * Routes every ad event, whether it comes from the dispatcher, reportEvent, reportPlayerEvent or
 * sendEvent, through onAdEvent, which logs it and tells the listener. Each lifecycle call is
 * forwarded unchanged to the view given to setAdView, so that view must be set before onCreate.
 * The host arrives in onCreate, and both finish and a close use it to end the activity.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.X.AdAsset;
import com.facebook.ads.redexgen.X.PlayerEvent;
import com.facebook.ads.redexgen.X.AdViewFrame;

/**
 * What the full-screen activity shows: the frame of a stored ad's view. It hands the activity's
 * lifecycle on to the ad view; its dispatcher shows what the ad view attaches and tells the app's
 * listener of the ad's events; a closed ad finishes the activity.
 */
public final class ActivityAdView extends FrameLayout implements ActivityListener, AdRequester, AdViewFrame {
    /** The reason the activity finishes when its ad closes. */
    public static final int REASON_AD_CLOSED = 13;
    private final AdContext adContext;
    private final AdListener listener;
    public final EventDispatcher dispatcher;
    /**
     * Read without a null check by every lifecycle method and by getCurrentClientToken.
     */
    private ActivityListener adView;
    /**
     * Null until onCreate; before then, a close or finish(int) does not end the activity.
     */
    private HostActivity host;

    public ActivityAdView(AdContext adContext, AdListener listener) {
        super(adContext);
        this.adContext = adContext;
        this.listener = listener;
        this.dispatcher = new EventDispatcher(adContext) {
            @Override
            public void attachView(View view, ViewGroup.LayoutParams params) {
                // Android allows one parent per view, so the view is detached first; addView would
                // otherwise throw.
                ViewUtils.removeFromParent(view);
                addView(view, params);
            }

            @Override
            public void dispatchEvent(String event) {
                onAdEvent(event);
            }

            @Override
            public void dispatchEvent(String adId, AdUrl adUrl) {
                ParsedUrl url = UrlParser.parse(adUrl.getClickUrl());
                // If parsing gives null, the event opens nothing.
                if (url != null) {
                    VisibilityUtils.openUrl(new VisibilityUtils(), adContext, url, adId);
                }
            }
        };
    }

    public void setAdView(ActivityListener adView) {
        this.adView = adView;
    }

    public ActivityListener getAdView() {
        return adView;
    }

    /**
     * The event is logged first, then at most one branch runs. Clicked and impression need a
     * listener, or else they fall through to the closed test, which they fail; a close finishes
     * the host even with no listener.
     */
    private void onAdEvent(String event) {
        adContext.getEventLogger().record("full-screen ad " + event);
        if (listener != null && AdEvents.CLICKED.equals(event)) {
            listener.onAdClicked();
        } else if (listener != null && AdEvents.IMPRESSION.equals(event)) {
            listener.onLoggingImpression();
        } else if (AdEvents.CLOSED.equals(event)) {
            if (listener != null) {
                listener.onAdDismissed();
            }
            if (host != null) {
                // Passes REASON_AD_CLOSED (13), whereas finish(int) passes the caller's reason.
                host.finish(REASON_AD_CLOSED);
            }
        }
    }

    @Override
    public void reportEvent(String event) {
        onAdEvent(event);
    }

    @Override
    public void showViewAt(View view, int index, RelativeLayout.LayoutParams params) {
        // Unlike showView, this inserts at a child index and bypasses the dispatcher.
        ViewUtils.removeFromParent(view);
        addView(view, index, params);
    }

    @Override
    public void showView(View view, RelativeLayout.LayoutParams params) {
        dispatcher.attachView(view, params);
    }

    @Override
    public void reportPlayerEvent(String event, PlayerEvent value) {
        // The player value is dropped; only the event name reaches onAdEvent.
        onAdEvent(event);
    }

    /** An asset the view tells of is logged. */
    @Override
    public void reportAsset(String clientToken, AdAsset asset) {
        adContext.getEventLogger().record("ad asset " + clientToken + " " + asset);
    }

    /** The view shown is done: the activity finishes with the reason. */
    @Override
    public void finish(int reason) {
        if (host != null) {
            host.finish(reason);
        }
    }

    @Override
    public void sendEvent(String event) {
        onAdEvent(event);
    }

    /** Another ad is not shown in this view; the request is logged. */
    @Override
    public void requestAd(String adId, String adType) {
        adContext.getEventLogger().record("ad requested " + adId + " " + adType);
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        // Stored before the ad view's onCreate, so a close sent during that call already finishes
        // the activity; onAdDisplayed fires only after that call returns.
        this.host = host;
        adView.onCreate(intent, bundle, host);
        if (listener != null) {
            listener.onAdDisplayed();
        }
    }

    @Override
    public void onStart() {
        adView.onStart();
    }

    @Override
    public void onResume(boolean multiWindow) {
        adView.onResume(multiWindow);
    }

    @Override
    public void onPause(boolean multiWindow) {
        adView.onPause(multiWindow);
    }

    @Override
    public void onStop() {
        adView.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        adView.onSaveInstanceState(bundle);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The ad view's answer is returned as is; the default in ActivityListener returns false.
        return adView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        adView.onDestroy();
    }

    @Override
    public String getCurrentClientToken() {
        return adView.getCurrentClientToken();
    }
}
