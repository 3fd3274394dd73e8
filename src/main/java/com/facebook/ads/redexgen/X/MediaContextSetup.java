package com.facebook.ads.redexgen.X;

/** Sets up a media context (MediaContext) for an item opened in it; MediaContext holds no state here, so there is nothing to set. */
public final class MediaContextSetup {
    public static void prepare(MediaContext mediaContext) {
    }
}
