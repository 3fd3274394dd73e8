/*
 * Holds a native ad's click state and, after setVideo, its video's playback state. The click and
 * event listeners hold this view and read or change that state through its static accessors. The
 * player's subscribers handle each event: a timer tick publishes a progress event while playing;
 * each completion adds one play and restarts the video; progress reports add the completed plays
 * to the position. The player, listener and config are null until setVideo runs, so onMainThread
 * and startViewabilityCheck must not run before it.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;
import android.widget.FrameLayout;

/** The view of a native ad: clicks on its action and secondary views reach its listener unless blocked. */
public class NativeAdView extends FrameLayout {
    private final AdContext adContext;
    private final AdListener adListener;
    /**
     * Read by the click listeners through isActionBlocked; when true, clicks do not reach the ad
     * listener.
     */
    private boolean actionBlocked;
    /**
     * Set by setVideo and read by the completion listener for its forced-play setting and by the
     * viewability check.
     */
    public AdConfig adDataBundle;
    public final TouchTracker touchDataRecorder = new TouchTracker();
    private AdVideoView player;
    private VideoAdListener listener;
    /**
     * A float because the completion listener adds 1.0f each time; the progress listener
     * multiplies it by the duration to get the position across loops.
     */
    private float playCount;
    /**
     * Cleared on the first completion, so required plays can be reported at most once.
     */
    private boolean firstPlay = true;
    private boolean userInteracted;
    private boolean dismissed;

    public NativeAdView(AdContext adContext, AdListener adListener) {
        super(adContext);
        this.adContext = adContext;
        this.adListener = adListener;
    }

    public void setClickViews(View actionView, View secondaryView) {
        actionView.setOnClickListener(new ActionClickListener(this));
        secondaryView.setOnClickListener(new SecondaryClickListener(this));
    }

    public void setActionBlocked(boolean actionBlocked) {
        this.actionBlocked = actionBlocked;
    }

    public static boolean isActionBlocked(NativeAdView view) {
        return view.actionBlocked;
    }

    public static EventLogger getEventLogger(NativeAdView view) {
        return view.adContext.getEventLogger();
    }

    public static AdListener getAdListener(NativeAdView view) {
        return view.adListener;
    }

    /** Plays a video in the ad's media: the view hears its player's events; the video loops. */
    public void setVideo(AdVideoView player, AdConfig config, VideoAdListener listener) {
        this.player = player;
        this.adDataBundle = config;
        this.listener = listener;
        // Each subscriber holds this view and reaches the player, listener and counters through
        // the static accessors below.
        player.getEventBus().subscribe(new MainThreadEventRelay(this), new NativeAdNoOpEventListener(this),
                new NativeAdPlaybackStartListener(this), new NativeAdCompletionListener(this),
                new NativeAdProgressListener(this));
    }

    /** A timer tick, on the main thread: the playing video's progress is published. */
    public static void onMainThread(NativeAdView view) {
        // Ticks while paused, ended or idle publish nothing, so progress stops moving.
        if (view.player.getState() == PlayerState.PLAYING) {
            // Position and duration are in milliseconds; at position 3000 of 10000 with playCount
            // 2, the progress listener reports 2*10000+3000 = 23000.
            view.player.getEventBus().publish(new ProgressEvent(view.player.getCurrentPositionInMillis(), view.player.getDuration()));
        }
    }

    public static void updateProgress(NativeAdView view, ProgressEvent event) {
    }

    public static AdVideoView playerOf(NativeAdView view) {
        return view.player;
    }

    public static VideoAdListener listenerOf(NativeAdView view) {
        return view.listener;
    }

    public static void addPlayCount(NativeAdView view, float plays) {
        view.playCount += plays;
    }

    public static float playCountOf(NativeAdView view) {
        return view.playCount;
    }

    public static boolean isFirstPlay(NativeAdView view) {
        return view.firstPlay;
    }

    public static void setFirstPlay(NativeAdView view, boolean firstPlay) {
        view.firstPlay = firstPlay;
    }

    public static boolean hasUserInteracted(NativeAdView view) {
        return view.userInteracted;
    }

    public static boolean isDismissed(NativeAdView view) {
        return view.dismissed;
    }

    /** Starts counting the video's impression once the view stays viewable. */
    public void startViewabilityCheck() {
        // Needs adDataBundle and listener from setVideo; the tracker is fetched or created for
        // this context and config.
        ImpressionTracker.getOrCreate(adContext, adDataBundle, listener).track(this);
    }
}
