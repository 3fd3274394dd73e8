package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

public final class _6y extends BJ {
    public final _6x A00;

    private final void A00(BK event) {
        // The event is ignored; rQ is posted to run later on the main thread.
        new Handler(Looper.getMainLooper()).post(new rQ(this));
    }

    @Override
    public final void A03(mO event) {
        A00((BK) event);
    }

    public _6y(_6x owner) {
        this.A00 = owner;
    }
}
