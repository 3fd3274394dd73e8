package com.facebook.ads.redexgen.core;

import com.facebook.ads.AdError;

/** What the internal ad tells its public ad. */
public interface AdListener {
    void onError(AdError error);

    void onAdLoaded();

    void onAdClicked();

    void onLoggingImpression();

    void onMediaDownloaded();

    /** A full-screen ad is shown. */
    default void onAdDisplayed() {
    }

    /** A full-screen ad is closed. */
    default void onAdDismissed() {
    }
}
