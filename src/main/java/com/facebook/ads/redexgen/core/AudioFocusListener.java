package com.facebook.ads.redexgen.core;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Moves audio focus changes onto the main thread before acting on them.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MediaPlayerAdView adView;

    public AudioFocusListener(MediaPlayerAdView adView) {
        this.adView = adView;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // Focus callbacks may arrive off the main thread. Posting to the main looper runs AudioFocusChangeTask there
        // with the unchanged focus value, and each event creates its own Handler.
        new Handler(Looper.getMainLooper()).post(new AudioFocusChangeTask(this, focusChange));
    }
}
