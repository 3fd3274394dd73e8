package com.facebook.ads.redexgen.X;

import com.facebook.ads.AdError;
import com.facebook.ads.redexgen.core.AdListener;

/** What the internal ad tells its public ad (core/AdListener) under the obfuscated names. */
public interface GM extends AdListener {
    void AEr(nt error);

    /** The ad's impression is logged. */
    void AFq();

    /** The ad is loaded. */
    void ADm();

    /** The ad's media is downloaded. */
    void AFv();

    /** The ad is clicked. */
    void ADi();

    @Override
    default void onError(AdError error) {
        AEr(new nt(error));
    }

    @Override
    default void onAdLoaded() {
        ADm();
    }

    @Override
    default void onAdClicked() {
        ADi();
    }

    @Override
    default void onLoggingImpression() {
        AFq();
    }

    @Override
    default void onMediaDownloaded() {
        AFv();
    }
}
