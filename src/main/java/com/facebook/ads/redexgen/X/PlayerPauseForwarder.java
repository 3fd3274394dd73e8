/*
 * Subscribes to a SurfaceVideoPlayer's pause events and passes each one on to the player's owner
 * view.
 */
package com.facebook.ads.redexgen.X;

public final class PlayerPauseForwarder extends PauseSubscriber {
    public final SurfaceVideoPlayer player;

    private final void handlePause(VideoPausedEvent event) {
        // Skips the event when SurfaceVideoPlayer.getOwnerView is null; otherwise forwards onPause to it.
        if (SurfaceVideoPlayer.getOwnerView(this.player) != null) {
            SurfaceVideoPlayer.getOwnerView(this.player).onPause();
        }
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        // The cast assumes only VideoPausedEvent arrives here; any other PlayerEvent throws
        // ClassCastException.
        handlePause((VideoPausedEvent) event);
    }

    public PlayerPauseForwarder(SurfaceVideoPlayer owner) {
        this.player = owner;
    }
}
