package com.facebook.ads.redexgen.core;

/** Hands an audio focus change to the media ad on the main thread. */
public final class AudioFocusChangeTask implements Runnable {
    private final AudioFocusListener listener;
    private final int focusChange;

    public AudioFocusChangeTask(AudioFocusListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        listener.adView.onAudioFocusChanged(focusChange);
    }
}
