package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.HostActivity;

/**
 * A full-screen image ad: its screen (ImageAdScreen, the ad's image under its title and CTA, whose click opens
 * the ad's link and the frame hears; so does its impression) under a toolbar (UnitToolbar) whose close (ImageAdCloseListener) dismisses the ad; an ad with auto-click seconds
 * counts them down (AutoClickCountdownView) and then clicks its CTA if it says so.
 */
public class FullScreenImageAdView extends FrameLayout implements ActivityListener {
    private final FullScreenAdConfig config;
    private final AdViewFrame frame;
    public final ImageAdScreen screen;
    public final UnitToolbar toolbar;
    /** The countdown to the CTA's own click, if the ad has one. */
    public AutoClickCountdownView autoClickCountdown;

    public FullScreenImageAdView(AdViewContext adContext, FullScreenAdConfig config, AdViewFrame frame) {
        super(adContext);
        this.config = config;
        this.frame = frame;
        screen = new ImageAdScreen(adContext, v -> frame.reportClick(adContext, config.getLandingUrl(), FrameEvent.A04.getEventName()), new AnalyticsLogger(config.getClientToken(), adContext.getEventHandler()), config);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        toolbar = new UnitToolbar(adContext);
        toolbar.setToolbarListener(new ImageAdCloseListener(this));
        toolbar.onCloseAllowed();
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int seconds = config.data.optInt("auto_click_seconds");
        if (seconds > 0) {
            autoClickCountdown = new AutoClickCountdownView(adContext, ((ViewGroup) screen.detailsView).getChildAt(1), seconds, config.data.optBoolean("auto_click"));
            addView(autoClickCountdown, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        }
    }

    /** The toolbar's close: the ad is dismissed. */
    public static void dismiss(FullScreenImageAdView view) {
        view.frame.reportEvent(AdEvents.CLOSED);
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        screen.loadImage(config.data.optString("image_url", null));
        frame.trackImpression(this, config);
        if (autoClickCountdown != null) {
            autoClickCountdown.start();
        }
    }

    @Override
    public void onDestroy() {
        screen.release();
    }

    @Override
    public String getCurrentClientToken() {
        return config.getClientToken();
    }
}
