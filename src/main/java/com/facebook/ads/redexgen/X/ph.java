package com.facebook.ads.redexgen.X;

/** Hears a timer (pi): each step with the ms gone (AGc), then its end (AET). */
public interface ph {
    void AET();

    default void AGc(float elapsedMs) {
    }
}
