/*
 * Preparation starts in onCreate and finishes asynchronously; the prepared callback sets prepared
 * and then tries to start the player. Playback begins only when two things are true: the player is
 * prepared and audio focus is granted. This can happen in the prepared callback, in onResume, or
 * on a focus regain after a loss paused playback. onPause and onDestroy give focus back, and
 * onDestroy also releases the player. The player starts silent, which matches the mute toggle's
 * initial muted state.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.facebook.ads.redexgen.X.CtaButton;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.AnalyticsLogger;
import com.facebook.ads.redexgen.X.AdViewFrame;
import java.io.IOException;

/**
 * A full-screen media ad: plays the ad's media with Android's MediaPlayer while it holds audio focus
 * (AudioFocusListener), with a mute toggle (MuteToggleView, or AudioMuteToggleView for an audio-only ad) and the CTA, which opens the ad's link and
 * whose info icon dismisses it; the frame hears the click and the impression.
 */
public class MediaPlayerAdView extends FrameLayout implements ActivityListener {
    public final MediaPlayer player = new MediaPlayer();
    public final MuteToggleView muteToggle;
    public final CtaButton ctaButton;
    private final AudioManager audioManager;
    private final AudioFocusListener audioFocusListener = new AudioFocusListener(this);
    private final AdConfig config;
    /**
     * Set only when a focus loss paused a playing player, so a regain restarts just those pauses
     * and not a stopped or unprepared player.
     */
    private boolean pausedForFocusLoss;
    /**
     * Guards playIfFocused, since start on a MediaPlayer that has not finished prepareAsync is an
     * illegal state; only the prepared callback sets it.
     */
    private boolean prepared;

    private final AdViewFrame frame;

    public MediaPlayerAdView(AdViewContext adContext, AnalyticsLogger events, AdConfig config, AdViewFrame frame) {
        super(adContext);
        this.config = config;
        this.frame = frame;
        this.audioManager = (AudioManager) adContext.getSystemService(Context.AUDIO_SERVICE);
        // Both toggle kinds get this view's player, so their clicks change this player's volume.
        muteToggle = config.isAudioOnly() ? new AudioMuteToggleView(adContext, events, player) : new MuteToggleView(adContext, events, player);
        // Volume 0 matches the toggle's muted start, so the first toggle click takes it to 1.0.
        player.setVolume(0.0f);
        addView(muteToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ctaButton = new CtaButton(adContext, events);
        ctaButton.setText(config.getCallToAction());
        ctaButton.setOnClickListener(v -> frame.reportClick(adContext, config.getLandingUrl(), AdEvents.CLICKED));
        ImageView info = new ImageView(adContext);
        info.setOnClickListener(new HideCtaClickListener(ctaButton));
        LinearLayout bar = new LinearLayout(adContext);
        bar.addView(ctaButton);
        bar.addView(info);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Runs once prepareAsync finishes; if focus was requested earlier, from onResume before
        // preparation, that call did nothing and this is where playback starts.
        player.setOnPreparedListener(player -> {
            prepared = true;
            playIfFocused();
        });
    }

    /** Plays once prepared, if audio focus is granted. */
    private void playIfFocused() {
        // Focus is asked for STREAM_MUSIC with full gain; any result other than GRANTED leaves the
        // player stopped until a later onResume or prepared callback tries again.
        if (prepared && audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            player.start();
        }
    }

    /** An audio focus change: a loss pauses the media, the regain plays it again if a loss paused it. */
    public void onAudioFocusChanged(int focusChange) {
        // Android's loss codes (loss, transient loss, transient loss that may duck) are all
        // negative, so even a duck request pauses; a player that was not playing leaves the flag
        // unset.
        if (focusChange < 0 && player.isPlaying()) {
            player.pause();
            pausedForFocusLoss = true;
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && pausedForFocusLoss) {
            // The flag is cleared before start so a second GAIN does not call start again.
            pausedForFocusLoss = false;
            player.start();
        }
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        try {
            // setDataSource throws IOException for a media URL it cannot open; the catch then
            // closes the host, and trackImpression below is skipped.
            player.setDataSource(config.getMediaUrl());
            // Returns at once; playback waits for the prepared listener set in the constructor.
            player.prepareAsync();
            frame.trackImpression(this, config);
        } catch (IOException e) {
            host.finish(ActivityAdView.REASON_AD_CLOSED);
        }
    }

    @Override
    public void onResume(boolean multiWindow) {
        // A playing player is left alone, so focus is not requested a second time.
        if (!player.isPlaying()) {
            playIfFocused();
        }
    }

    @Override
    public void onPause(boolean multiWindow) {
        if (player.isPlaying()) {
            player.pause();
        }
        // Focus is given up even when nothing was playing, so the next onResume must request it
        // again.
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    @Override
    public void onDestroy() {
        // Focus is abandoned before release; the player must not be touched after release.
        audioManager.abandonAudioFocus(audioFocusListener);
        player.release();
    }

    @Override
    public String getCurrentClientToken() {
        return config.getClientToken();
    }
}
