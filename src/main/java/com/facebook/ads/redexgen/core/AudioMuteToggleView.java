package com.facebook.ads.redexgen.core;

import android.media.MediaPlayer;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.AnalyticsLogger;

/** The mute toggle of an audio-only ad: the same toggle, its click handled by AudioMuteToggleClickListener. */
public class AudioMuteToggleView extends MuteToggleView {
    public AudioMuteToggleView(AdViewContext adContext, AnalyticsLogger events, MediaPlayer player) {
        super(adContext, events, player);
        setOnClickListener(new AudioMuteToggleClickListener(this));
    }
}
