package com.facebook.ads.redexgen.core;

import android.media.MediaPlayer;
import android.widget.ImageView;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.AnalyticsLogger;

/** A media ad's mute toggle: its click (MuteToggleClickListener) turns the player's volume on or off. Starts muted. */
public class Ap extends ImageView {
    private final AdViewContext adContext;
    private final AnalyticsLogger events;
    private final MediaPlayer player;
    private boolean muted = true;

    public Ap(AdViewContext adContext, AnalyticsLogger events, MediaPlayer player) {
        super(adContext);
        this.adContext = adContext;
        this.events = events;
        this.player = player;
        setOnClickListener(new MuteToggleClickListener(this));
    }

    public static AdViewContext getAdContext(Ap toggle) {
        return toggle.adContext;
    }

    public static AnalyticsLogger getEvents(Ap toggle) {
        return toggle.events;
    }

    public static MediaPlayer getPlayer(Ap toggle) {
        return toggle.player;
    }

    /** Whether the player is muted now. */
    public static boolean isMuted(Ap toggle) {
        return toggle.muted;
    }

    /** The volume was switched: the toggle shows the other state. */
    public void toggleMuted() {
        muted = !muted;
        setSelected(!muted);
    }
}
