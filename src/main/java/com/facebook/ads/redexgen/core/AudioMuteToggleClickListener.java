/*
 * Handles a click on an AudioMuteToggleView. It logs the toggle, then, if the view has a player,
 * sets the volume to full when muted or to zero otherwise, and flips the view's muted state. The
 * crash guard may skip the click, and any throwable goes to it.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;
import com.facebook.ads.redexgen.X.*;


/**
 * Same click logic as MuteToggleClickListener, applied to an AudioMuteToggleView.
 */
public final class AudioMuteToggleClickListener implements View.OnClickListener {
    public final AudioMuteToggleView toggle;

    public AudioMuteToggleClickListener(AudioMuteToggleView toggle) {
        this.toggle = toggle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (CallbackCrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            AudioMuteToggleView.getEvents(this.toggle).log(AnalyticsEvents.VOLUME_TOGGLED, null);
            AudioMuteToggleView.getAdContext(this.toggle).getEventLog().logVolumeToggled();
            // With no player, the toggle is still logged but its muted state stays unchanged.
            if (AudioMuteToggleView.getPlayer(this.toggle) == null) {
                return;
            }
            // Volume becomes 1.0 when isMuted is true, otherwise 0.0.
            if (AudioMuteToggleView.isMuted(this.toggle)) {
                AudioMuteToggleView.getPlayer(this.toggle).setVolume(1.0f);
            } else {
                AudioMuteToggleView.getPlayer(this.toggle).setVolume(0.0f);
            }
            // Flipped only after the volume is set, so the isMuted check above read the state from
            // before the click.
            this.toggle.toggleMuted();
        } catch (Throwable th) {
            CallbackCrashGuard.handleThrowable(th, this);
        }
    }
}
