package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.dh;
import com.facebook.ads.redexgen.core.dn;

/** Fades an As's view out; dh hides it at the end. */
public final class At implements Runnable {
    public final dn A00;

    public At(dn fadeIn) {
        this.A00 = fadeIn;
    }

    @Override
    public void run() {
        As animated = A00.A00.A00;
        As.A01(animated).animate().alpha(0f).setListener(new dh(animated));
    }
}
