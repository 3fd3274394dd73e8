package com.facebook.ads.redexgen.core;

import android.view.View;
import com.facebook.ads.redexgen.X.*;


/**
 * Click handler that logs an event, then sets the player's volume to full or silent.
 */
public final class MuteToggleClickListener implements View.OnClickListener {
    public final MuteToggleView toggle;

    public MuteToggleClickListener(MuteToggleView toggle) {
        this.toggle = toggle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (CallbackCrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            // The event and the logVolumeToggled call run before the null check, so they happen even when
            // nothing is set to receive the volume.
            MuteToggleView.getEvents(this.toggle).log(AnalyticsEvents.VOLUME_TOGGLED, null);
            MuteToggleView.getAdContext(this.toggle).getEventLog().logVolumeToggled();
            if (MuteToggleView.getPlayer(this.toggle) == null) {
                return;
            }
            // Volume becomes 1.0 when isMuted is true, otherwise 0.0.
            if (MuteToggleView.isMuted(this.toggle)) {
                MuteToggleView.getPlayer(this.toggle).setVolume(1.0f);
            } else {
                MuteToggleView.getPlayer(this.toggle).setVolume(0.0f);
            }
            this.toggle.toggleMuted();
        } catch (Throwable th) {
            CallbackCrashGuard.handleThrowable(th, this);
        }
    }
}
