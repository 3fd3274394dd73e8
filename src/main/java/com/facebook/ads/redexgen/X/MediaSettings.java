package com.facebook.ads.redexgen.X;

/** The SDK's media settings; as in SdkSettings no settings source is reached here, so each gives its default. */
public final class MediaSettings {
    /** Whether the media a player plays is followed (PlayingMedia): on. */
    public static boolean isMediaTrackingEnabled() {
        return true;
    }
}
