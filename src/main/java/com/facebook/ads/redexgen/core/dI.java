package com.facebook.ads.redexgen.core;

import android.view.View;
import com.facebook.ads.redexgen.X.*;

import java.util.Map;

/**
 * Click handler that logs an event, then sets the player's volume to full or silent.
 */
public final class dI implements View.OnClickListener {
    public final Ap A00;

    public dI(Ap videoAdPlayer) {
        this.A00 = videoAdPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            // The event and the A4C call run before the null check, so they happen even when
            // nothing is set to receive the volume.
            Ap.A01(this.A00).A04(nN.A0z, (Map) null);
            Ap.A00(this.A00).A0F().A4C();
            if (Ap.A02(this.A00) == null) {
                return;
            }
            // Volume becomes 1.0 when A08 is true, otherwise 0.0.
            if (Ap.A08(this.A00)) {
                Ap.A02(this.A00).setVolume(1.0f);
            } else {
                Ap.A02(this.A00).setVolume(0.0f);
            }
            this.A00.A09();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
