package com.facebook.ads.redexgen.X;

public final class PlayerReadyForwarder extends ReadySubscriber {
    public final SurfaceVideoPlayer player;

    private final void handleReady(VideoReadyEvent event) {
        SurfaceVideoPlayer owner;
        // Does nothing when SurfaceVideoPlayer.A00 gives null; otherwise calls onVideoReady on that value.
        if (SurfaceVideoPlayer.getOwnerView(this.player) != null) {
            owner = this.player;
        } else {
            return;
        }
        SurfaceVideoPlayer.getOwnerView(owner).onVideoReady();
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        handleReady((VideoReadyEvent) event);
    }

    public PlayerReadyForwarder(SurfaceVideoPlayer owner) {
        this.player = owner;
    }
}
