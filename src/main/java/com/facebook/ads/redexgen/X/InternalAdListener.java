package com.facebook.ads.redexgen.X;

import com.facebook.ads.AdError;
import com.facebook.ads.redexgen.core.AdListener;

/** What the internal ad tells its public ad (core/AdListener) under the obfuscated names. */
public interface InternalAdListener extends AdListener {
    void handleError(AdErrorEvent error);

    /** The ad's impression is logged. */
    void handleImpression();

    /** The ad is loaded. */
    void handleLoaded();

    /** The ad's media is downloaded. */
    void handleMediaDownloaded();

    /** The ad is clicked. */
    void handleClicked();

    @Override
    default void onError(AdError error) {
        handleError(new AdErrorEvent(error));
    }

    @Override
    default void onAdLoaded() {
        handleLoaded();
    }

    @Override
    default void onAdClicked() {
        handleClicked();
    }

    @Override
    default void onLoggingImpression() {
        handleImpression();
    }

    @Override
    default void onMediaDownloaded() {
        handleMediaDownloaded();
    }
}
