package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.CountdownOverlay;
import com.facebook.ads.redexgen.core.HostActivity;
import com.facebook.ads.redexgen.core.ToolbarView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A full-screen ad of one content (TimedContentView: its video, VideoContentView, or its image, ImageContentView) under a toolbar (UnitToolbar, which also hears
 * the ad's time) with a countdown bar: the ad's time runs on a timer (TimedAdTimeListener: the time left, then its end), the
 * skip delay (TimedAdSkipDelayListener) and the close delay (TimedAdCloseDelayListener) on their own; without its image (TimedAdImageListener) the ad may close at once.
 */
public class CountdownAdView extends FrameLayout implements ActivityListener {
    private final TimedContentView content;
    private final UnitToolbar toolbar;
    private final CountdownOverlay countdownOverlay;
    private final AtomicBoolean imageLoaded = new AtomicBoolean();
    private final AdConfig config;
    private final int durationMs;
    private final AdViewFrame frame;

    public CountdownAdView(AdViewContext adContext, AdConfig config, AdViewFrame frame) {
        super(adContext);
        this.config = config;
        this.frame = frame;
        this.durationMs = config.data.optInt("countdown_ms", 5000);
        this.content = config.getVideoUrl() != null ? new VideoContentView(adContext, config.getVideoUrl())
                : new ImageContentView(adContext, config.getAdData().getImageUrl());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.toolbar = new UnitToolbar(adContext);
        toolbar.bindFrame(frame);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        this.countdownOverlay = new CountdownOverlay(adContext, durationMs);
        addView(countdownOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (4 * DisplayDensity.density), Gravity.BOTTOM));
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        content.start(new TimedAdImageListener(this));
        frame.trackImpression(this, config);
        Handler handler = new Handler(Looper.getMainLooper());
        new StepTimer(durationMs, 100f, 100L, handler, new TimedAdTimeListener(this)).start();
        new StepTimer(config.data.optInt("skip_delay_ms", 3000), 100f, 100L, handler, new TimedAdSkipDelayListener(this)).start();
        new StepTimer(config.data.optInt("close_delay_ms", 5000), 100f, 100L, handler, new TimedAdCloseDelayListener(this)).start();
    }

    /** The ad's time in ms. */
    public static float getDurationMs(CountdownAdView host) {
        return host.durationMs;
    }

    public static ToolbarView getToolbarView(CountdownAdView host) {
        return host.toolbar;
    }

    public static TimedContentView getContent(CountdownAdView host) {
        return host.content;
    }

    public static DisplayTimeListener getTimeListener(CountdownAdView host) {
        return host.toolbar;
    }

    public static CountdownOverlay getCountdownOverlay(CountdownAdView host) {
        return host.countdownOverlay;
    }

    /** Whether the content's image is in. */
    public static AtomicBoolean getImageLoaded(CountdownAdView host) {
        return host.imageLoaded;
    }

    /** The content's load has ended: without its image, the ad may close at once. */
    public static void onContentLoaded(CountdownAdView host) {
        if (isImageMissing(host)) {
            host.toolbar.onCloseAllowed();
        }
    }

    /** The ad skips to its end: it may close. */
    public static void skipToEnd(CountdownAdView host) {
        host.toolbar.onCloseAllowed();
    }

    /** Whether the content is an image that could not be had. */
    public static boolean isImageMissing(CountdownAdView host) {
        return host.content instanceof ImageContentView && !host.imageLoaded.get();
    }

    /** Whether the ad skips to its end when its time is up. */
    public static boolean isSkipToEndEnabled(CountdownAdView host) {
        return host.config.isSkipToEndEnabled();
    }

    @Override
    public void onDestroy() {
        if (content instanceof VideoContentView) {
            ((VideoContentView) content).videoView.release();
        }
    }

    @Override
    public String getCurrentClientToken() {
        return config.getClientToken();
    }
}
