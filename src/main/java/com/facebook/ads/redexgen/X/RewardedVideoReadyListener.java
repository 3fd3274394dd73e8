package com.facebook.ads.redexgen.X;

public final class RewardedVideoReadyListener extends ReadySubscriber {
    public final RewardedVideoView view;

    private final void onReady(VideoReadyEvent event) {
        // play is called with PlayReason.A03 and 30 only when SdkSettings.isAutoplayEnabled accepts the owner's adContext.
        if (SdkSettings.isAutoplayEnabled(this.view.adContext)) {
            RewardedVideoView.getSurfacePlayer(this.view).play(PlayReason.A03, 30);
        }
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        onReady((VideoReadyEvent) event);
    }

    public RewardedVideoReadyListener(RewardedVideoView view) {
        this.view = view;
    }
}
