package com.facebook.ads.redexgen.X;

public final class _1K implements Runnable {
    public final _1I A00;

    public _1K(final _1I owner) {
        this.A00 = owner;
    }

    @Override
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        try {
            _1I.A04(this.A00);
        } catch (Throwable crashThrowable) {
            oi.A00(crashThrowable, this);
        }
    }
}
