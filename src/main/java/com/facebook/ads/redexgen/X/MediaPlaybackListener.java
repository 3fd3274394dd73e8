package com.facebook.ads.redexgen.X;

/** Follows a player's playback of a media item (item): whether it does (isEnabled), start, stop, and the context it opens in. */
public abstract class MediaPlaybackListener {
    public final MediaUrlItem item;

    public MediaPlaybackListener(MediaUrlItem item) {
        this.item = item;
    }

    public abstract boolean isEnabled();

    /** The item started playing. */
    public abstract void onStarted();

    /** The item stopped playing (paused or ended). */
    public abstract void onStopped();

    /** The item is opened in the media context. */
    public abstract void onOpened(MediaContext mediaContext);
}
