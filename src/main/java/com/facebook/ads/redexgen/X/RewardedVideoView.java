package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdEvents;
import com.facebook.ads.redexgen.core.HostActivity;
import java.io.IOException;

/**
 * A full-screen rewarded video ad: its player (SurfaceVideoPlayer) plays once ready if the settings let it (RewardedVideoReadyListener);
 * a spinner shows until then, a play button while it is paused, and at its end (RewardedVideoCompletionListener) the progress
 * bar is full and the frame hears the reward, which ends the activity (RewardedVideoFrame), and the close; a video
 * that can't be loaded ends it too.
 */
public class RewardedVideoView extends FrameLayout implements ActivityListener {
    public final AdViewContext adContext;
    private final AdConfig config;
    private final SurfaceVideoPlayer surfacePlayer;
    /** The frame: none (NoOpAdViewFrame) until the activity shows the view, then the activity's (RewardedVideoFrame). */
    private AdViewFrame frame = new NoOpAdViewFrame();
    public final ProgressBar spinner;
    public final ProgressBar progressBar;
    public final ImageView playButton;

    public RewardedVideoView(AdViewContext adContext, AdConfig config) {
        super(adContext);
        this.adContext = adContext;
        this.config = config;
        surfacePlayer = new SurfaceVideoPlayer(adContext, this);
        surfacePlayer.readySubscribers.add(new RewardedVideoReadyListener(this));
        surfacePlayer.completionSubscribers.add(new RewardedVideoCompletionListener(this));
        addView(surfacePlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        spinner = new ProgressBar(adContext);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(adContext, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        playButton = new ImageView(adContext);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setVisibility(View.GONE);
        playButton.setOnClickListener(v -> {
            playButton.setVisibility(View.GONE);
            surfacePlayer.play(PlayReason.A05, 12);
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static SurfaceVideoPlayer getSurfacePlayer(RewardedVideoView view) {
        return view.surfacePlayer;
    }

    /** The video is ready: the spinner goes, and the play button shows unless it plays on its own. */
    public void onVideoReady() {
        spinner.setVisibility(View.GONE);
        if (!SdkSettings.isAutoplayEnabled(adContext)) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    /** The video paused: the play button shows. */
    public void onPause() {
        playButton.setVisibility(View.VISIBLE);
    }

    /** The video played to its end: the progress is full and the frame hears the reward. */
    public void onVideoCompleted() {
        progressBar.setProgress(100);
        frame.reportEvent(FrameEvent.A08.getEventName());
        frame.reportEvent(AdEvents.CLOSED);
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        frame = new RewardedVideoFrame((AdFrameHost) host);
        frame.trackImpression(this, config);
        try {
            surfacePlayer.loadVideo(config.getVideoUrl());
        } catch (IOException e) {
            frame.reportEvent(FrameEvent.A09.getEventName());
        }
    }

    @Override
    public void onPause(boolean multiWindow) {
        surfacePlayer.pause();
    }

    @Override
    public void onDestroy() {
        surfacePlayer.mediaPlayer.release();
    }

    @Override
    public String getCurrentClientToken() {
        return config.getClientToken();
    }
}
