package com.facebook.ads.redexgen.core;

import android.view.View;
import android.view.ViewGroup;

/** Where a full-screen ad view goes: the host that shows it and hears its events. */
public interface EventDispatcher {
    void attachView(View view, ViewGroup.LayoutParams params);

    /** An event of the ad (see AdEvents). */
    void dispatchEvent(String event);

    /** Opens the ad's link for it. */
    void dispatchEvent(String adId, AdConfig.AdUrl adUrl);
}
