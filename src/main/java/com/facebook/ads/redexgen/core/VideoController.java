package com.facebook.ads.redexgen.core;

/**
 * The controller of a video ad; its close is logged. It plays the video once its player is prepared, unless the
 * activity is paused (then on the resume); a video not prepared within PREPARE_TIMEOUT_MS times out.
 */
public class VideoController {
    static final long PREPARE_TIMEOUT_MS = 5000;
    public final CloseCallback closeCallback = new CloseLogger(this);
    private final PrepareTimeoutTask timeout = new PrepareTimeoutTask(this);
    private AdVideoView player;
    private boolean paused;

    public VideoController(AdVideoView player) {
        this.player = player;
    }

    public static AdVideoView getPlayer(VideoController controller) {
        return controller.player;
    }

    /** The player starts loading its video: the timeout runs until it is prepared. */
    public void onLoad() {
        player.removeCallbacks(timeout);
        player.postDelayed(timeout, PREPARE_TIMEOUT_MS);
    }

    public void onPrepared() {
        player.removeCallbacks(timeout);
        if (!paused) {
            player.play(PlayerState.AUTO_STARTED, 0);
        }
    }

    /** The activity paused or resumed: a video prepared meanwhile starts on the resume. */
    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused && player.getState() == PlayerState.PREPARED) {
            player.play(PlayerState.AUTO_STARTED, 0);
        }
    }
}
