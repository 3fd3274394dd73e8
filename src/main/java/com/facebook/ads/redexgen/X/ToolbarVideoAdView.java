package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.HostActivity;
import com.facebook.ads.redexgen.core.ToolbarView;

/**
 * A video ad under a toolbar (UnitToolbar): a countdown of the ad's time (TimedVideoCountdownListener) fills the toolbar's progress over the
 * countdown and the video; the skip button shows once the skip delay ends (TimedVideoSkipDelayListener); the video is checked for a
 * stall (TimedVideoStallCheck) and for not starting (TimedVideoStartCheck).
 */
public class ToolbarVideoAdView extends FullScreenVideoView {
    private final UnitToolbar timerToolbar;
    private final AdConfig adConfig;
    private final AdViewFrame frame;

    public ToolbarVideoAdView(AdViewContext adContext, AnalyticsLogger events, AdConfig config, AdViewFrame frame) {
        super(adContext, events, config);
        this.adConfig = config;
        this.frame = frame;
        this.timerToolbar = new UnitToolbar(adContext);
        timerToolbar.bindFrame(frame);
        setToolbar(timerToolbar, true);
        addView(timerToolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        super.onCreate(intent, bundle, host);
        frame.trackImpression(this, adConfig);
        Handler handler = new Handler(Looper.getMainLooper());
        new StepTimer((int) getCountdownMs(this), 100f, 100L, handler, new TimedVideoCountdownListener(this)).start();
        new StepTimer(adConfig.data.optInt("skip_delay_ms", 5000), 100f, 100L, handler, new TimedVideoSkipDelayListener(this)).start();
        postDelayed(new TimedVideoStallCheck(this, new PositionSnapshot(surfacePlayer.getCurrentPositionInMillis())), 2000L);
        postDelayed(new TimedVideoStartCheck(this), 5000L);
    }

    /** The countdown's ms. */
    public static float getCountdownMs(ToolbarVideoAdView view) {
        return view.adConfig.data.optInt("countdown_ms", 5000);
    }

    /** The countdown's and the video's ms together. */
    public static float getTotalMs(ToolbarVideoAdView view) {
        return getCountdownMs(view) + view.surfacePlayer.getDuration();
    }

    public static ToolbarView getToolbarView(ToolbarVideoAdView view) {
        return getToolbar(view);
    }

    public static DisplayTimeListener getTimeListener(ToolbarVideoAdView view) {
        return view.timerToolbar;
    }

    public static SurfaceVideoPlayer surfacePlayerOf(ToolbarVideoAdView view) {
        return view.surfacePlayer;
    }

    public static void logVideoProblem(ToolbarVideoAdView view, String event) {
        getAdContext(view).getEventLog().logVideoProblem(event);
    }

    /** Whether the video has started. */
    public static boolean hasVideoStarted(ToolbarVideoAdView view) {
        return view.surfacePlayer.getState() != VideoPlayerState.A00 && view.surfacePlayer.getState() != VideoPlayerState.A01;
    }

    /** Whether the countdown alone is counted (the video's length is not known yet). */
    public static boolean isDurationUnknown(ToolbarVideoAdView view) {
        return view.surfacePlayer.getDuration() <= 0;
    }
}
