package com.facebook.ads.redexgen.core;

import android.app.Activity;
import android.content.Context;

/** The full-screen activity as the ad view in it sees it. */
public interface HostActivity {
    Context getContext();

    Activity getActivity();

    /** Registers a listener of the host's events (its back press). */
    void addListener(OverlayListener listener);

    /** Finishes the activity; the reason says why. */
    void finish(int reason);
}
