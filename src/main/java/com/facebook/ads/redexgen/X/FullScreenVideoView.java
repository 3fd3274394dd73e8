/*
 * Plays a full-screen ad's video in a SurfaceVideoPlayer. onCreate chooses a source and shows the
 * title overlay, onResume and onPause play or pause the player depending on its state, and
 * onDestroy releases the player. The static accessors expose the context, logger, video URL and
 * player to helper classes.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.facebook.ads.redexgen.core.ActivityAdView;
import com.facebook.ads.redexgen.core.ActivityListener;
import com.facebook.ads.redexgen.core.AdConfig;
import com.facebook.ads.redexgen.core.AdHttpClient;
import com.facebook.ads.redexgen.core.CacheSpan;
import com.facebook.ads.redexgen.core.HostActivity;
import com.facebook.ads.redexgen.core.VideoAdView;
import com.facebook.ads.redexgen.core.VideoClickListener;

import java.io.IOException;

/**
 * A full-screen video ad: plays the ad's video, from the app's media cache (LimitedFileCache) once it holds it; a click on
 * the video (core/VideoClickListener) pauses or plays it; the ad's title shows over it for a moment (TransientOverlay) as it starts.
 */
public class FullScreenVideoView extends VideoAdView implements ActivityListener {
    private final AdViewContext adContext;
    private final AnalyticsLogger events;
    private final AdConfig config;
    public final SurfaceVideoPlayer surfacePlayer;
    public final TransientOverlay titleOverlay;

    public FullScreenVideoView(AdViewContext adContext, AnalyticsLogger events, AdConfig config) {
        super(adContext);
        this.adContext = adContext;
        this.events = events;
        this.config = config;
        surfacePlayer = new SurfaceVideoPlayer(adContext);
        // The click listener is given this view, not the player.
        surfacePlayer.setOnClickListener(new VideoClickListener(this));
        addView(surfacePlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView title = new TextView(adContext);
        title.setText(config.getAppName());
        // Starts hidden; titleOverlay.show in onCreate makes it appear.
        title.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_HORIZONTAL);
        addView(title, params);
        titleOverlay = new TransientOverlay(this, title);
    }

    public static AdViewContext getAdContext(FullScreenVideoView view) {
        return view.adContext;
    }

    public static AnalyticsLogger getEvents(FullScreenVideoView view) {
        return view.events;
    }

    /** The video's URL. */
    public static String getVideoUrl(FullScreenVideoView view) {
        return view.config.getVideoUrl();
    }

    public static SurfaceVideoPlayer getSurfacePlayer(FullScreenVideoView view) {
        return view.surfacePlayer;
    }

    /**
     * This accessor and the next one return the same player as getSurfacePlayer.
     */
    public static SurfaceVideoPlayer getSurfacePlayerToPlay(FullScreenVideoView view) {
        return view.surfacePlayer;
    }

    public static SurfaceVideoPlayer getSurfacePlayerToPause(FullScreenVideoView view) {
        return view.surfacePlayer;
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        String url = config.getVideoUrl();
        LimitedFileCache cache = LimitedFileCache.getMediaCache(adContext);
        // A span with no file means the video is not cached yet; a download is then started, and
        // this playback uses the remote URL.
        CacheSpan span = cache.startReadWrite(url, 0, -1, null);
        if (span.file == null) {
            cache.download(url, new AdHttpClient(adContext));
        }
        try {
            // Plays from the cached file's path when there is one, otherwise from the URL.
            surfacePlayer.setVideo(span.file != null ? span.file.getPath() : url);
        } catch (IOException e) {
            // If setting the video fails, the host finishes with REASON_AD_CLOSED, and the overlay
            // is never shown.
            host.finish(ActivityAdView.REASON_AD_CLOSED);
            return;
        }
        titleOverlay.show();
    }

    @Override
    public void onResume(boolean multiWindow) {
        // Plays again only when the player is in state A07; in any other state, resuming the host
        // changes nothing.
        if (surfacePlayer.getState() == VideoPlayerState.A07) {
            surfacePlayer.play(PlayReason.A03, 0);
        }
    }

    @Override
    public void onPause(boolean multiWindow) {
        // Pauses only when the player is in state A0A.
        if (surfacePlayer.getState() == VideoPlayerState.A0A) {
            surfacePlayer.pause(false, 0);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player once the host is destroyed; nothing here uses it afterwards.
        surfacePlayer.release();
    }

    @Override
    public String getCurrentClientToken() {
        return config.getClientToken();
    }
}
