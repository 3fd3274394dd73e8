/*
 * Plays a video ad with Android's MediaPlayer on a SurfaceView and keeps its own PlayerState. load
 * resets the player and prepares it asynchronously, and the prepared callback records the
 * buffering time and allows play. While the video plays, a main-thread handler publishes a tick
 * every 250 ms. Changes to the system settings mute every registered player when the media volume
 * reaches 0. release frees the player and removes both registrations.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.facebook.video.heroplayer.exocustom.GlobalSystemVolumeHolder;

import java.io.IOException;

/**
 * A video ad's player: Android's MediaPlayer drawing on a surface. It publishes its events on its
 * bus: the start, a resume, a pause, the completion, a stop, and while it plays a timer tick.
 */
public class AdVideoView extends VideoPlayerView implements PlayerInfo, VideoInfo, SettingsChangeHandler,
        GlobalSystemVolumeHolder.SystemVolumeMuteListener {
    private static final Callback<Boolean> MUTED = new Callback<Boolean>() {
        @Override
        public Boolean invoke() {
            return true;
        }
    };
    /**
     * With ticks 250 ms apart, a playing video publishes four ticks a second.
     */
    static final long TICK_MS = 250;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SettingsObserver settingsObserver = new SettingsObserver(handler, this);
    /**
     * One Runnable instance, so removeCallbacks can cancel whichever tick is pending.
     */
    private final Runnable ticker = this::tick;
    /**
     * IDLE after load, PREPARED once prepared, PLAYING, PAUSED, ENDED at completion, ERROR after a
     * stop.
     */
    private PlayerState state = PlayerState.IDLE;
    private PlayerState startReason;
    private VideoPlaybackCallback playbackCallback;
    private boolean backgroundPlaybackEnabled;
    private long loadStart;
    private long initialBufferTime;

    public AdVideoView(Context context) {
        super(context);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player draws only while the surface exists; the display is cleared when the
                // surface is destroyed.
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mediaPlayer.setDisplay(null);
            }
        });
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        MuteState.INSTANCE.getMuteListeners().add(this);
        mediaPlayer.setOnPreparedListener(player -> {
            state = PlayerState.PREPARED;
            // Example: load at 1,000 ms elapsed and prepared at 1,450 ms gives 450 ms.
            initialBufferTime = SystemClock.elapsedRealtime() - loadStart;
            if (playbackCallback != null) {
                playbackCallback.onPlaybackPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(player -> {
            state = PlayerState.ENDED;
            handler.removeCallbacks(ticker);
            getEventBus().publish(new CompletionEvent());
        });
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            // Returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            stop();
            return true;
        });
    }

    public void setPlaybackCallback(VideoPlaybackCallback playbackCallback) {
        this.playbackCallback = playbackCallback;
    }

    public void load(String url) {
        loadStart = SystemClock.elapsedRealtime();
        try {
            // reset lets the same player take a new source; until preparation finishes, position
            // and duration read 0.
            mediaPlayer.reset();
            state = PlayerState.IDLE;
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad address or a call in the wrong player state ends in ERROR with a stop event
            // instead of an exception.
            stop();
        }
    }

    /** Plays from the start, from where it paused (a resume) or again after the end. */
    public void play(PlayerState reason, int origin) {
        // Only a prepared, paused or ended video starts; calls while idle, playing or in error are
        // ignored.
        if (state != PlayerState.PREPARED && state != PlayerState.PAUSED && state != PlayerState.ENDED) {
            return;
        }
        // Read before the state changes: a paused video publishes ResumeEvent, any other start a
        // PlaybackStartEvent.
        boolean resumed = state == PlayerState.PAUSED;
        if (state == PlayerState.ENDED) {
            mediaPlayer.seekTo(0);
        }
        startReason = reason;
        mediaPlayer.start();
        state = PlayerState.PLAYING;
        getEventBus().publish(resumed ? new ResumeEvent() : new PlaybackStartEvent());
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, TICK_MS);
    }

    public void start(PlayerState reason, int origin) {
        play(reason, origin);
    }

    public void pause(boolean byUser, int origin) {
        if (state != PlayerState.PLAYING) {
            return;
        }
        mediaPlayer.pause();
        state = PlayerState.PAUSED;
        handler.removeCallbacks(ticker);
        getEventBus().publish(new PauseEvent());
    }

    /** The player gave up waiting (for its video to prepare): it stops. */
    public void onTimeout() {
        stop();
    }

    private void stop() {
        handler.removeCallbacks(ticker);
        state = PlayerState.ERROR;
        getEventBus().publish(new StopEvent());
    }

    public void release() {
        handler.removeCallbacks(ticker);
        mediaPlayer.release();
        getContext().getContentResolver().unregisterContentObserver(settingsObserver);
        MuteState.INSTANCE.getMuteListeners().remove(this);
    }

    private void tick() {
        // Each tick is published, but the next is scheduled only while still playing.
        getEventBus().publish(new MainThreadEvent());
        if (state == PlayerState.PLAYING) {
            handler.postDelayed(ticker, TICK_MS);
        }
    }

    public PlayerState getState() {
        return state;
    }

    private boolean hasMedia() {
        // IDLE and ERROR have no media to query, so position and duration read 0 there.
        return state != PlayerState.IDLE && state != PlayerState.ERROR;
    }

    @Override
    public int getCurrentPositionInMillis() {
        return hasMedia() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return hasMedia() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getDurationMillis() {
        return getDuration();
    }

    @Override
    public PlayerState getVideoStartReason() {
        return startReason;
    }

    @Override
    public boolean isPrepared() {
        return hasMedia();
    }

    @Override
    public boolean isPaused() {
        return state == PlayerState.PAUSED;
    }

    @Override
    public long getInitialBufferTime() {
        return initialBufferTime;
    }

    /** A system setting changed: the system's media volume at 0 mutes the library's videos; a change is told to their players. */
    @Override
    public void onSettingsChanged() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        boolean muted = audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
        if (muted == MuteState.INSTANCE.isMuted()) {
            return;
        }
        // Only a change between muted and unmuted swaps the shared provider and reaches every
        // registered listener.
        MuteState.mutedProvider = muted ? MUTED : FalseSupplier.INSTANCE;
        for (GlobalSystemVolumeHolder.SystemVolumeMuteListener listener : MuteState.INSTANCE.getMuteListeners()) {
            listener.onSystemVolumeMuteChanged(muted);
        }
    }

    /** The system's media volume went to 0: the video is silent (the ad's own mute toggle turns it on again). */
    @Override
    public void onSystemVolumeMuteChanged(boolean muted) {
        // Only muting is applied; an unmute leaves the player's volume as it was.
        if (muted) {
            mediaPlayer.setVolume(0f, 0f);
        }
    }

    /** Silent while the system volume is muted. */
    @Override
    public float getVolume() {
        return MuteState.INSTANCE.isMuted() ? 0f : 1f;
    }

    public void setBackgroundPlaybackEnabled(boolean enabled) {
        backgroundPlaybackEnabled = enabled;
    }

    public boolean isBackgroundPlaybackEnabled() {
        return backgroundPlaybackEnabled;
    }
}
