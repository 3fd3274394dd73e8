package com.facebook.ads.redexgen.core;

import android.view.View;
import com.facebook.ads.redexgen.X.*;

import java.util.Map;

/**
 * Same click logic as dI, applied to an Aq.
 */
public final class dT implements View.OnClickListener {
    public final Aq A00;

    public dT(Aq audioAdPlayer) {
        this.A00 = audioAdPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            // Logged before the null check, so the event is sent even when the volume step is
            // skipped.
            Aq.A01(this.A00).A04(nN.A0z, (Map) null);
            Aq.A00(this.A00).A0F().A4C();
            if (Aq.A02(this.A00) == null) {
                return;
            }
            // Volume becomes 1.0 when A08 is true, otherwise 0.0.
            if (Aq.A08(this.A00)) {
                Aq.A02(this.A00).setVolume(1.0f);
            } else {
                Aq.A02(this.A00).setVolume(0.0f);
            }
            this.A00.A09();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
