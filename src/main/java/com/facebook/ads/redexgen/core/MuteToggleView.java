package com.facebook.ads.redexgen.core;

import android.media.MediaPlayer;
import android.widget.ImageView;
import com.facebook.ads.redexgen.X.AdViewContext;
import com.facebook.ads.redexgen.X.AnalyticsLogger;

/** A media ad's mute toggle: its click (MuteToggleClickListener) turns the player's volume on or off. Starts muted. */
public class MuteToggleView extends ImageView {
    private final AdViewContext adContext;
    private final AnalyticsLogger events;
    private final MediaPlayer player;
    private boolean muted = true;

    public MuteToggleView(AdViewContext adContext, AnalyticsLogger events, MediaPlayer player) {
        super(adContext);
        this.adContext = adContext;
        this.events = events;
        this.player = player;
        setOnClickListener(new MuteToggleClickListener(this));
    }

    public static AdViewContext getAdContext(MuteToggleView toggle) {
        return toggle.adContext;
    }

    public static AnalyticsLogger getEvents(MuteToggleView toggle) {
        return toggle.events;
    }

    public static MediaPlayer getPlayer(MuteToggleView toggle) {
        return toggle.player;
    }

    /** Whether the player is muted now. */
    public static boolean isMuted(MuteToggleView toggle) {
        return toggle.muted;
    }

    /** The volume was switched: the toggle shows the other state. */
    public void toggleMuted() {
        muted = !muted;
        setSelected(!muted);
    }
}
