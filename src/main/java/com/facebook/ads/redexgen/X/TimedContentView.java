package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.FrameLayout;

/** The content a full-screen host (CountdownAdView) shows: a video (VideoContentView) or an image (ImageContentView). */
public abstract class TimedContentView extends FrameLayout {
    public TimedContentView(Context context) {
        super(context);
    }

    /** Whether the content is still playing. */
    public abstract boolean isPlaying();

    /** Starts the content; the listener hears how its load ends, where it tells. */
    public abstract void start(ContentImageListener listener);
}
