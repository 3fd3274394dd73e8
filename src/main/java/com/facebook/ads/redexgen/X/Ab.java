package com.facebook.ads.redexgen.X;

/** The SDK's media settings; as in mv no settings source is reached here, so each gives its default. */
public final class Ab {
    /** Whether the media a player plays is followed (m4): on. */
    public static boolean A09() {
        return true;
    }
}
