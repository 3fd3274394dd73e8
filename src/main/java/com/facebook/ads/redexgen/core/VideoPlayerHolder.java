package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.RelativeLayout;

/** Holds a video ad's player, knows whether the video completed and reports the player's events to the log. */
public class VideoPlayerHolder extends RelativeLayout {
    AdVideoView player;
    boolean completed;

    public VideoPlayerHolder(Context context) {
        super(context);
    }

    public static AdVideoView getPlayer(VideoPlayerHolder holder) {
        return holder.player;
    }

    public static boolean isCompleted(VideoPlayerHolder holder) {
        return holder.completed;
    }

    /**
     * Posted as its video loads (as X/ToolbarVideoAdView posts its checks): a playing video still at its first position 2 s later,
     * and a video not completed 5 s later, are reported.
     */
    void startChecks() {
        int position = player.getCurrentPositionInMillis();
        postDelayed(new StartPositionCheck(this, () -> position), 2000L);
        postDelayed(new PlaybackCompletionCheck(this), 5000L);
    }

    public static void notifyEvent(VideoPlayerHolder holder, String event) {
        if (holder.getContext() instanceof AdContext) {
            ((AdContext) holder.getContext()).getEventLogger().logEvent(event);
        }
    }
}
