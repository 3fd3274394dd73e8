package com.facebook.ads.redexgen.core;

/** The controller of a video ad; its close is logged. It plays the video once its player is prepared. */
public class VideoController {
    public final CloseCallback closeCallback = new CloseLogger(this);
    private AdVideoView player;

    public VideoController(AdVideoView player) {
        this.player = player;
    }

    public static AdVideoView getPlayer(VideoController controller) {
        return controller.player;
    }

    public void onPrepared() {
        player.play(PlayerState.AUTO_STARTED, 0);
    }
}
