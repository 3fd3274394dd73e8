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
import com.facebook.ads.redexgen.X.Ef;
import com.facebook.ads.redexgen.X.Hc;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.r9;
import java.io.IOException;

/**
 * A full-screen media ad: plays the ad's media with Android's MediaPlayer while it holds audio focus
 * (do_), with a mute toggle (Ap, or Aq for an audio-only ad) and the CTA, which opens the ad's link and
 * whose info icon dismisses it; the frame hears the click and the impression.
 */
public class _5M extends FrameLayout implements ActivityListener {
    public final MediaPlayer A00 = new MediaPlayer();
    public final Ap A01;
    public final Ef A02;
    private final AudioManager A03;
    private final do_ A04 = new do_(this);
    private final AdConfig A05;
    private boolean A06;
    private boolean A07;

    private final r9 A08;

    public _5M(Hc hc, nO events, AdConfig config, r9 frame) {
        super(hc);
        this.A05 = config;
        this.A08 = frame;
        this.A03 = (AudioManager) hc.getSystemService(Context.AUDIO_SERVICE);
        A01 = config.isAudioOnly() ? new Aq(hc, events, A00) : new Ap(hc, events, A00);
        A00.setVolume(0.0f);
        addView(A01, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        A02 = new Ef(hc, events);
        A02.setText(config.getCallToAction());
        A02.setOnClickListener(v -> frame.A5E(hc, config.getLandingUrl(), AdEvents.CLICKED));
        ImageView info = new ImageView(hc);
        info.setOnClickListener(new AdCloseClickListener(A02));
        LinearLayout bar = new LinearLayout(hc);
        bar.addView(A02);
        bar.addView(info);
        addView(bar, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        A00.setOnPreparedListener(player -> {
            A07 = true;
            A0C();
        });
    }

    /** Plays once prepared, if audio focus is granted. */
    private void A0C() {
        if (A07 && A03.requestAudioFocus(A04, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            A00.start();
        }
    }

    /** An audio focus change: a loss pauses the media, the regain plays it again if a loss paused it. */
    public void A0D(int focusChange) {
        if (focusChange < 0 && A00.isPlaying()) {
            A00.pause();
            A06 = true;
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && A06) {
            A06 = false;
            A00.start();
        }
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        try {
            A00.setDataSource(A05.getMediaUrl());
            A00.prepareAsync();
            A08.A5F(this, A05);
        } catch (IOException e) {
            host.finish(ActivityAdView.REASON_AD_CLOSED);
        }
    }

    @Override
    public void onResume(boolean multiWindow) {
        if (!A00.isPlaying()) {
            A0C();
        }
    }

    @Override
    public void onPause(boolean multiWindow) {
        if (A00.isPlaying()) {
            A00.pause();
        }
        A03.abandonAudioFocus(A04);
    }

    @Override
    public void onDestroy() {
        A03.abandonAudioFocus(A04);
        A00.release();
    }

    @Override
    public String getCurrentClientToken() {
        return A05.getClientToken();
    }
}
