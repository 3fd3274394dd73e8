package com.facebook.ads.redexgen.X;

/** Follows a player's playback of a media item (A00): whether it does (AAQ), start, stop, and the context it opens in. */
public abstract class HG {
    public final lA A00;

    public HG(lA item) {
        this.A00 = item;
    }

    public abstract boolean AAQ();

    /** The item started playing. */
    public abstract void ADG();

    /** The item stopped playing (paused or ended). */
    public abstract void ADj();

    /** The item is opened in the media context. */
    public abstract void AEE(Hb hb);
}
