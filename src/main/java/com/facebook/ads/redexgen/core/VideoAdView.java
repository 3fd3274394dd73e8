package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.AnalyticsLogger;

/**
 * The view of a video ad; its thumbnail shows until the video plays. A video ad's view plays the
 * ad's video in its player and hears the player's events through its listeners; the video loops
 * until the ad's required plays are reached, then its end card shows.
 */
public class VideoAdView extends VideoPlayerHolder implements ActivityListener {
    static final long STALL_MS = 3000;
    private final ImageView thumbnailView;
    private ToolbarView toolbar;
    private boolean skipEnabled;
    public AdConfig adDataBundle;
    public final TouchTracker touchDataRecorder = new TouchTracker();
    private VideoAdListener listener;
    private final VideoPlaybackResumer playbackResumer = new VideoPlaybackResumer();
    private VideoController playbackController;
    private EventDispatcher dispatcher;
    private CustomTabsConnector tabs;
    private AnalyticsEventLogger eventDispatcher;
    private MediaEventLogger mediaEvents;
    private EventTracker frameTracker;
    private VideoOverlay.Host overlayHost;
    private MuteToggleView muteToggle;
    private PlaybackPositionTask positionTask;
    private final PlaybackStallTask stallTask = new PlaybackStallTask(this);
    private float playCount;
    private boolean firstPlay = true;
    private boolean userInteracted;
    private boolean dismissed;
    private boolean endCardShown;
    private boolean prepared;
    private boolean readyToPlay;
    private boolean videoLoading;
    private boolean videoLoaded;
    private boolean retried;
    private int retryCount;
    private int lastPosition = -1;
    private String videoUrl;

    public VideoAdView(Context context) {
        super(context);
        this.thumbnailView = new ImageView(context);
        addView(thumbnailView);
    }

    /**
     * A video ad's view: its player, mute toggle and end card, and the listeners of the player's events; its click,
     * impression and close go to the frame's dispatcher.
     */
    public VideoAdView(AdContext adContext, AdConfig config, EventDispatcher dispatcher) {
        this(adContext);
        adDataBundle = config;
        this.dispatcher = dispatcher;
        listener = new VideoEventLog(adContext.getEventLogger());
        player = new AdVideoView(adContext);
        addView(player, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        positionTask = new PlaybackPositionTask(this, player);
        playbackController = new VideoController(player);
        eventDispatcher = new AnalyticsEventLogger(adContext, config.getClientToken());
        mediaEvents = new MediaEventLogger(String.valueOf(config.getPlacementId()), adContext.getEventHandler(),
                config.getAdId(), Uri.parse(config.getVideoUrl()), config.getVideoDuration());
        new AdPresenter(player, config, listener);
        frameTracker = new EventTracker(player, config.getAdId(), true, null);
        player.setPlaybackCallback(new VideoReadyListener(this));
        player.getEventBus().subscribe(new EventSubscriber(BaseEvent.class) {
            @Override
            public void onEvent(BaseEvent event) {
                onPlayerEvent(event);
            }
        }, new VideoAdEndCardListener(this), new MainThreadEventPoster(this), new NoOpEventListener(this),
                new PlaybackStartListener(this), new VideoAdCompletionListener(this), new VideoAdProgressListener(this));
        AdViewContext hc = (AdViewContext) adContext;
        muteToggle = new MuteToggleView(hc, new AnalyticsLogger(config.getClientToken(), hc.getEventHandler()), player.mediaPlayer);
        player.mediaPlayer.setVolume(0f, 0f);
        addView(muteToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        VideoOverlay endCard = new VideoOverlay(adContext);
        overlayHost = new VideoOverlay.Host(endCard);
        addView(endCard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(view -> {
            userInteracted = true;
            if (config.getLandingUrl() != null) {
                tabs = new CustomTabsConnector(adContext, new VideoAdTabCallback(this, videoUrl));
                if (!tabs.openUrl(config.getLandingUrl(), 0, 0)) {
                    VisibilityUtils.openInBrowser(adContext, Uri.parse(config.getLandingUrl()), config.getAdId());
                }
                dispatcher.dispatchEvent(AdEvents.CLICKED);
            }
        });
    }

    /**
     * The media log hears the start, pauses and the end; a pause or the end stops the stall watch; at the end the
     * frame tracker's frames and counts are logged.
     */
    private void onPlayerEvent(BaseEvent event) {
        if (event instanceof PlaybackStartEvent) {
            thumbnailView.setVisibility(GONE);
            mediaEvents.sendStarted();
        } else if (event instanceof PauseEvent) {
            removeCallbacks(stallTask);
            mediaEvents.sendPaused();
        } else if (event instanceof CompletionEvent) {
            removeCallbacks(stallTask);
            mediaEvents.sendEnded();
            ((AdContext) getContext()).getEventLogger().logEvent("video frames " + frameTracker.buildParams());
        }
    }

    /** A timer tick, on the main thread: the position task runs. */
    public static void onMainThread(VideoAdView view) {
        view.positionTask.run();
    }

    /** The position moved: a stall is reported if it does not move again within STALL_MS. */
    public static void updateProgress(VideoAdView view, ProgressEvent event) {
        if (event.getPosition() != view.lastPosition) {
            view.lastPosition = event.getPosition();
            view.removeCallbacks(view.stallTask);
            view.postDelayed(view.stallTask, STALL_MS);
        }
    }

    /** The toolbar over the video, and whether the video can be skipped once its timer ends. */
    public void setToolbar(ToolbarView toolbar, boolean skipEnabled) {
        this.toolbar = toolbar;
        this.skipEnabled = skipEnabled;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public static ToolbarView getToolbar(VideoAdView view) {
        return view.toolbar;
    }

    public static ImageView getThumbnailView(VideoAdView view) {
        return view.thumbnailView;
    }

    public static AdVideoView getVideoPlayer(VideoAdView view) {
        return getPlayer(view);
    }

    public static AdVideoView playerOf(VideoAdView view) {
        return getPlayer(view);
    }

    /** What a failed custom tab drops (as BrowserVideoAdView.setTabsConnector): the tab's connector; the video plays on in its player. */
    public static void setTabsConnector(VideoAdView view, CustomTabsConnector tabs) {
        view.tabs = tabs;
    }

    public static void reportEvent(VideoAdView view, String event) {
        notifyEvent(view, event);
    }

    public static boolean isVideoCompleted(VideoAdView view) {
        return isCompleted(view);
    }

    public static VideoAdListener listenerOf(VideoAdView view) {
        return view.listener;
    }

    public static void addPlayCount(VideoAdView view, float plays) {
        view.playCount += plays;
    }

    public static float playCountOf(VideoAdView view) {
        return view.playCount;
    }

    public static boolean isFirstPlay(VideoAdView view) {
        return view.firstPlay;
    }

    public static void setFirstPlay(VideoAdView view, boolean firstPlay) {
        view.firstPlay = firstPlay;
    }

    public static boolean hasUserInteracted(VideoAdView view) {
        return view.userInteracted;
    }

    public static boolean isDismissed(VideoAdView view) {
        return view.dismissed;
    }

    /** The video has played as often as the ad requires (at least once). */
    public static boolean isPlaybackLimitReached(VideoAdView view) {
        return view.playCount >= Math.max(1, view.adDataBundle.getPersistentForcedNtdPlays());
    }

    public static void onPlaybackLimitReached(VideoAdView view) {
        view.completed = true;
        view.player.getEventBus().publish(new EndCardEvent());
    }

    public static boolean isEndCardShown(VideoAdView view) {
        return view.endCardShown;
    }

    public static void setEndCardShown(VideoAdView view, boolean shown) {
        view.endCardShown = shown;
    }

    public static VideoOverlay.Host overlayHostOf(VideoAdView view) {
        return view.overlayHost;
    }

    public static VideoOverlay endCardViewOf(VideoAdView view) {
        return view.overlayHost.getOverlay();
    }

    public static void updateLayout(VideoAdView view, int orientation) {
        view.requestLayout();
    }

    public static void onEndCardShown(VideoAdView view) {
        ((AdContext) view.getContext()).getEventLogger().logShown("video end card");
    }

    /** Starts counting the video's impression once its view stays viewable; the log and the frame hear it. */
    public void startViewabilityCheck() {
        ImpressionTracker.getOrCreate((AdContext) getContext(), adDataBundle, () -> {
            listener.onLoggingImpression();
            dispatcher.dispatchEvent(AdEvents.IMPRESSION);
        }).track(this);
    }

    public static VideoPlaybackResumer getPlaybackResumer(VideoAdView view) {
        return view.playbackResumer;
    }

    public static VideoController getPlaybackController(VideoAdView view) {
        return view.playbackController;
    }

    public static AnalyticsEventLogger getEventDispatcher(VideoAdView view) {
        return view.eventDispatcher;
    }

    public static Object getCurrentAd(VideoAdView view) {
        return view.adDataBundle;
    }

    public static void setPrepared(VideoAdView view, boolean prepared) {
        view.prepared = prepared;
    }

    public static void setReadyToPlay(VideoAdView view, boolean ready) {
        view.readyToPlay = ready;
    }

    public static void setVideoUrl(VideoAdView view, String url) {
        view.videoUrl = url;
    }

    public static void setVideoLoading(VideoAdView view, boolean loading) {
        view.videoLoading = loading;
    }

    public static void setVideoLoaded(VideoAdView view, boolean loaded) {
        view.videoLoaded = loaded;
    }

    public static boolean isPlaybackStarted(VideoAdView view) {
        return view.player != null && view.player.getVideoStartReason() != null;
    }

    public static int getRetryCount(VideoAdView view) {
        return view.retryCount;
    }

    public static void setRetried(VideoAdView view, boolean retried) {
        view.retried = retried;
    }

    public static View getLoadingView(VideoAdView view) {
        return view.thumbnailView;
    }

    public static ProgressBar getProgressBar(VideoAdView view) {
        return null;
    }

    public static BrowserToolbar getUrlView(VideoAdView view) {
        return null;
    }

    public static void showMessage(VideoAdView view, String message) {
        notifyEvent(view, message);
    }

    /** Starts the player's timer again (it ticks while the video plays). */
    public static void scheduleProgress(VideoAdView view) {
        onMainThread(view);
    }

    /** Loads the video into the player; a retry counts. */
    public static void loadVideo(VideoAdView view, String url, boolean retry) {
        if (retry) {
            view.retryCount++;
        }
        view.videoLoading = true;
        view.playbackController.onLoad();
        view.player.load(url);
        view.mediaEvents.sendStart();
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        loadVideo(this, adDataBundle.getVideoUrl(), false);
        startChecks();
    }

    /** Back from an interruption: the video plays on if the interruption paused it, or starts if it got ready meanwhile. */
    @Override
    public void onResume(boolean multiWindow) {
        playbackController.setPaused(false);
        playbackResumer.resume(player);
    }

    @Override
    public void onPause(boolean multiWindow) {
        if (!player.isBackgroundPlaybackEnabled()) {
            playbackController.setPaused(true);
            playbackResumer.pause(player);
        }
    }

    @Override
    public void onDestroy() {
        dismissed = true;
        removeCallbacks(stallTask);
        mediaEvents.sendClosed();
        player.release();
    }

    @Override
    public String getCurrentClientToken() {
        return adDataBundle.getClientToken();
    }
}
