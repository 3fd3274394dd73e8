package com.facebook.ads.redexgen.X;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A video player (Android's MediaPlayer on a surface, in the states of VideoPlayerState) that tells its subscribers when the
 * video is ready (VideoReadyEvent), paused (VideoPausedEvent) and played to its end (VideoCompletedEvent); the view that shows it (RewardedVideoView) hears the first
 * two through PlayerReadyForwarder and PlayerPauseForwarder. Other views (FullScreenVideoView, BrowserVideoAdView, VideoContentView) load it with setVideo, which plays once ready.
 */
public class SurfaceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback, MediaPlayerHandle {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    private final RewardedVideoView ownerView;
    public final List<ReadySubscriber> readySubscribers = new ArrayList<>();
    public final List<PauseSubscriber> pauseSubscribers = new ArrayList<>();
    public final List<CompletionSubscriber> completionSubscribers = new ArrayList<>();
    /** Why the video last started. */
    public PlayReason startReason;
    private final AdViewContext adContext;
    /** Follows the playback of the video loaded (PlayingMedia knows it while it plays). */
    private MediaPlaybackListener playbackTracker;
    private VideoPlayerState state = VideoPlayerState.A00;
    private boolean backgroundPlaybackEnabled;

    public SurfaceVideoPlayer(AdViewContext adContext) {
        this(adContext, null);
    }

    public SurfaceVideoPlayer(AdViewContext adContext, RewardedVideoView view) {
        super(adContext);
        this.ownerView = view;
        this.adContext = adContext;
        SurfaceView surface = new SurfaceView(adContext);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (view != null) {
            readySubscribers.add(new PlayerReadyForwarder(this));
            pauseSubscribers.add(new PlayerPauseForwarder(this));
        }
        mediaPlayer.setOnPreparedListener(player -> {
            for (ReadySubscriber subscriber : readySubscribers) {
                subscriber.onEvent(new VideoReadyEvent());
            }
        });
        mediaPlayer.setOnCompletionListener(player -> {
            playbackTracker.onStopped();
            for (CompletionSubscriber subscriber : completionSubscribers) {
                subscriber.onEvent(new VideoCompletedEvent());
            }
        });
    }

    public static RewardedVideoView getOwnerView(SurfaceVideoPlayer player) {
        return player.ownerView;
    }

    /** Loads the video; the subscribers hear when it is ready. */
    public void loadVideo(String url) throws IOException {
        mediaPlayer.setDataSource(url);
        playbackTracker = new PlayerMediaTracker(this, new MediaUrlItem(url));
        if (playbackTracker.isEnabled()) {
            playbackTracker.onOpened(adContext.getSdkContext());
        }
        mediaPlayer.prepareAsync();
    }

    /** Loads the video from a path or URL; it plays on its own once ready. */
    public void setVideo(String source) throws IOException {
        mediaPlayer.setDataSource(source);
        mediaPlayer.setOnPreparedListener(player -> {
            state = VideoPlayerState.A04;
            play(PlayReason.A03, 0);
        });
        mediaPlayer.setOnCompletionListener(player -> state = VideoPlayerState.A06);
        mediaPlayer.setOnInfoListener((player, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && state == VideoPlayerState.A0A) {
                state = VideoPlayerState.A02;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && state == VideoPlayerState.A02) {
                state = VideoPlayerState.A0A;
            }
            return false;
        });
        state = VideoPlayerState.A01;
        mediaPlayer.prepareAsync();
    }

    public VideoPlayerState getState() {
        return state;
    }

    /** The video's length in ms; 0 until it is ready. */
    public int getDuration() {
        return state == VideoPlayerState.A00 || state == VideoPlayerState.A01 ? 0 : mediaPlayer.getDuration();
    }

    /** Whether the video plays on while the link shows in a custom tab. */
    public void setBackgroundPlaybackEnabled(boolean enabled) {
        backgroundPlaybackEnabled = enabled;
    }

    public boolean isBackgroundPlaybackEnabled() {
        return backgroundPlaybackEnabled;
    }

    public int getCurrentPositionInMillis() {
        return mediaPlayer.getCurrentPosition();
    }

    /** Plays, for the reason given; the event code is the caller's. */
    public void play(PlayReason reason, int eventCode) {
        startReason = reason;
        mediaPlayer.start();
        state = VideoPlayerState.A0A;
        if (playbackTracker != null && playbackTracker.isEnabled()) {
            playbackTracker.onStarted();
        }
    }

    /** Pauses, by the viewer or by the app. */
    public void pause(boolean byViewer, int eventCode) {
        mediaPlayer.pause();
        state = byViewer ? VideoPlayerState.A05 : VideoPlayerState.A07;
    }

    public void release() {
        mediaPlayer.release();
        state = VideoPlayerState.A00;
    }

    /** Pauses a playing video; the subscribers hear it. */
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playbackTracker.onStopped();
            for (PauseSubscriber subscriber : pauseSubscribers) {
                subscriber.onEvent(new VideoPausedEvent());
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mediaPlayer.setDisplay(null);
    }
}
