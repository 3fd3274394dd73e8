package com.facebook.ads.redexgen.X;

/** Hears a timer (pi) run out. */
public interface ph {
    void A00();
}
