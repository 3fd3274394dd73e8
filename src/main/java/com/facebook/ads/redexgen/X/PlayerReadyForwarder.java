/*
 * Subscribes to a SurfaceVideoPlayer's ready events and tells the player's owner view that the
 * video is ready.
 */
package com.facebook.ads.redexgen.X;

public final class PlayerReadyForwarder extends ReadySubscriber {
    public final SurfaceVideoPlayer player;

    private final void handleReady(VideoReadyEvent event) {
        // Does nothing when SurfaceVideoPlayer.getOwnerView gives null; otherwise calls onVideoReady on that value.
        if (SurfaceVideoPlayer.getOwnerView(this.player) != null) {
            SurfaceVideoPlayer.getOwnerView(this.player).onVideoReady();
        }
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        // The cast assumes this subscriber only receives VideoReadyEvent; any other PlayerEvent
        // throws ClassCastException.
        handleReady((VideoReadyEvent) event);
    }

    public PlayerReadyForwarder(SurfaceVideoPlayer owner) {
        this.player = owner;
    }
}
