package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.FrameLayout;

/** The content a full-screen host (_6J) shows: a video (E8) or an image (Ea). */
public abstract class un extends FrameLayout {
    public un(Context context) {
        super(context);
    }

    /** Whether the content is still playing. */
    public abstract boolean A1i();

    /** Starts the content; the listener hears how its load ends, where it tells. */
    public abstract void A1j(th listener);
}
