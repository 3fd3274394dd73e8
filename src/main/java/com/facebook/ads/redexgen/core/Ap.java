package com.facebook.ads.redexgen.core;

import android.media.MediaPlayer;
import android.widget.ImageView;
import com.facebook.ads.redexgen.X.Hc;
import com.facebook.ads.redexgen.X.nO;

/** A media ad's mute toggle: its click (dI) turns the player's volume on or off. Starts muted. */
public class Ap extends ImageView {
    private final Hc A03;
    private final nO A04;
    private final MediaPlayer A05;
    private boolean A06 = true;

    public Ap(Hc hc, nO events, MediaPlayer player) {
        super(hc);
        this.A03 = hc;
        this.A04 = events;
        this.A05 = player;
        setOnClickListener(new dI(this));
    }

    public static Hc A00(Ap toggle) {
        return toggle.A03;
    }

    public static nO A01(Ap toggle) {
        return toggle.A04;
    }

    public static MediaPlayer A02(Ap toggle) {
        return toggle.A05;
    }

    /** Whether the player is muted now. */
    public static boolean A08(Ap toggle) {
        return toggle.A06;
    }

    /** The volume was switched: the toggle shows the other state. */
    public void A09() {
        A06 = !A06;
        setSelected(!A06);
    }
}
