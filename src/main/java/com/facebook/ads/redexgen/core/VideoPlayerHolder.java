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

    public static void notifyEvent(VideoPlayerHolder holder, String event) {
        if (holder.getContext() instanceof AdContext) {
            ((AdContext) holder.getContext()).getEventLogger().logEvent(event);
        }
    }
}
