package com.facebook.ads.redexgen.X;

public final class PlayerPauseForwarder extends PauseSubscriber {
    public final SurfaceVideoPlayer player;

    private final void handlePause(VideoPausedEvent event) {
        SurfaceVideoPlayer owner;
        // Skips the event when SurfaceVideoPlayer.A00 is null; otherwise forwards onPause to it.
        if (SurfaceVideoPlayer.getOwnerView(this.player) != null) {
            owner = this.player;
        } else {
            return;
        }
        SurfaceVideoPlayer.getOwnerView(owner).onPause();
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        handlePause((VideoPausedEvent) event);
    }

    public PlayerPauseForwarder(SurfaceVideoPlayer owner) {
        this.player = owner;
    }
}
