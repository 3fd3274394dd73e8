package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.dn;

/** Fades an As's view in; once it has, dn schedules the fade out. */
public final class _5H implements Runnable {
    public final As A00;

    public _5H(As animated) {
        this.A00 = animated;
    }

    @Override
    public void run() {
        As.A01(A00).animate().alpha(1f).setListener(new dn(this));
    }
}
