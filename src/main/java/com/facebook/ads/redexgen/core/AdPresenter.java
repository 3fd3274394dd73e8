package com.facebook.ads.redexgen.core;

/**
 * Presents an ad through its controller and knows whether its call to action was clicked. A video
 * ad's presenter hears its player's events: it publishes the progress on each timer tick and tells
 * its callback of the position, the quarter-way milestones and resumes.
 */
public class AdPresenter {
    private final AdController controller;
    private boolean ctaClicked;
    private AdVideoView player;
    private AdConfig adData;
    private VideoAdListener callback;
    private final ProgressTracker progressTracker = new ProgressTracker();
    private int position;
    private boolean stopped;
    private boolean resumed;

    public AdPresenter(AdController controller) {
        this.controller = controller;
    }

    public AdPresenter(AdVideoView player, AdConfig adData, VideoAdListener callback) {
        this(null);
        this.player = player;
        this.adData = adData;
        this.callback = callback;
        player.getEventBus().subscribe(new MainThreadEventBridge(this), new PlaybackEventListener(this),
                new PresenterPauseListener(this), new PresenterStopListener(this), new ResumeListener(this), new PresenterCompletionListener(this));
    }

    public static AdController getController(AdPresenter presenter) {
        return presenter.controller;
    }

    public static void setCtaClicked(AdPresenter presenter, boolean clicked) {
        presenter.ctaClicked = clicked;
    }

    public boolean isCtaClicked() {
        return ctaClicked;
    }

    /** A timer tick, on the main thread: the playing video's progress is published. */
    public static void onMainThread(AdPresenter presenter) {
        if (presenter.player.getState() == PlayerState.PLAYING) {
            presenter.player.getEventBus().publish(new ProgressEvent(
                    presenter.player.getCurrentPositionInMillis(), presenter.player.getDuration()));
        }
    }

    public static VideoAdListener getCallback(AdPresenter presenter) {
        return presenter.callback;
    }

    public static AdConfig getAdData(AdPresenter presenter) {
        return presenter.adData;
    }

    public static AdVideoView getPlayer(AdPresenter presenter) {
        return presenter.player;
    }

    public static void updateProgress(AdPresenter presenter, PlaybackEvent event) {
        presenter.position = event.getPosition();
    }

    public static void checkMilestones(AdPresenter presenter, PlaybackEvent event) {
        presenter.progressTracker.reportProgress(event.getPosition(), event.getDuration(), presenter.callback);
    }

    public static void setStopped(AdPresenter presenter, boolean stopped) {
        presenter.stopped = stopped;
    }

    public static void setResumed(AdPresenter presenter, boolean resumed) {
        presenter.resumed = resumed;
    }

    /** The player stopped: a new playback reports its milestones anew. */
    public void onStopped() {
        progressTracker.reset();
    }

    /** The video ended: if the player plays on, the next loop reports its milestones anew. */
    public static void handleReady(AdPresenter presenter, CompletionEvent event, boolean playerActive, boolean viewReady) {
        if (playerActive && !viewReady) {
            presenter.position = 0;
            presenter.progressTracker.reset();
        }
    }
}
