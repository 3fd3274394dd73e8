package com.facebook.ads.redexgen.X;

/** A media item a player plays: its URL. */
public final class lA {
    public final String A00;

    public lA(String url) {
        this.A00 = url;
    }
}
