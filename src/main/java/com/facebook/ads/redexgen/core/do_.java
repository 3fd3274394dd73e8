package com.facebook.ads.redexgen.core;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Moves audio focus changes onto the main thread before acting on them.
 */
public final class do_ implements AudioManager.OnAudioFocusChangeListener {
    public final _5M A00;

    public do_(_5M audioFocusOwner) {
        this.A00 = audioFocusOwner;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        // Focus callbacks may arrive off the main thread. Posting to the main looper runs Aw there
        // with the unchanged focus value, and each event creates its own Handler.
        new Handler(Looper.getMainLooper()).post(new Aw(this, i));
    }
}
