package com.facebook.ads.redexgen.core;

import android.media.MediaPlayer;
import com.facebook.ads.redexgen.X.Hc;
import com.facebook.ads.redexgen.X.nO;

/** The mute toggle of an audio-only ad: the same toggle, its click handled by dT. */
public class Aq extends Ap {
    public Aq(Hc hc, nO events, MediaPlayer player) {
        super(hc, events, player);
        setOnClickListener(new dT(this));
    }
}
