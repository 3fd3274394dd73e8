/*
 * Records an item's playback in the shared PlayingMedia set, keyed by the item's URL, whenever a
 * player starts or stops it.
 */
package com.facebook.ads.redexgen.X;

public final class PlayerMediaTracker extends MediaPlaybackListener {
    public final MediaPlayerHandle player;

    @Override
    public final boolean isEnabled() {
        return MediaSettings.isMediaTrackingEnabled();
    }

    @Override
    public final void onStarted() {
        // super.item is the superclass field, not the MediaPlayerHandle kept in this.player.
        PlayingMedia.markPlaying(MediaKeys.keyOf(super.item));
    }

    @Override
    public final void onStopped() {
        // Removal is by URL, so stopping one item also clears the entry for any other item with
        // the same URL that is still playing.
        PlayingMedia.markStopped(MediaKeys.keyOf(super.item));
    }

    @Override
    public final void onOpened(MediaContext mediaContext) {
        MediaContextSetup.prepare(mediaContext);
    }

    public PlayerMediaTracker(MediaPlayerHandle player, MediaUrlItem item) {
        super(item);
        this.player = player;
    }
}
