/*
 * Handles the end of a native ad's video play. It tells the view's listener that the play
 * completed, passing the player's duration, adds one to the view's play count and clears its
 * first-play flag. On the first completion, when forced play is enabled and the user has not
 * interacted, the listener hears onRequiredPlaysReached(true) unless the view is dismissed. It
 * then calls play on the player with PlayerState.AUTO_STARTED.
 */
package com.facebook.ads.redexgen.core;

public final class NativeAdCompletionListener extends CompletionEventListener {
    public static String[] guardStrings = {"BmqBtTpZlT3DtavXPK4nn1Oe6PJ8eKGQ", "OXbhHz0rtL3a8Taut2",
            "5oBXn7lJPf6zGkkh0QqVuBtpjxwaZWN", "FWLsTidEa6XLmF9UcSrJklMlRviBbTnv", "6UAWCwL2dkuQx0eQvW8b3nylBmxnWEre",
            "dUaXTsKKEv7HTrZi8rNWJs3FomMu5E2s", "oTuXCK", "msaAIvKNyzWTmQsGi"};

    public final NativeAdView adView;

    private final void onPlaybackEvent(CompletionEvent completionEvent) {
        NativeAdView.listenerOf(this.adView).onComplete(
            NativeAdView.playerOf(this.adView).getDuration());
        NativeAdView.addPlayCount(this.adView, 1.0f);
        // The flag is read before it is cleared, so only the completion that ends the first play
        // can enter the forced-play branch.
        boolean wasFirstPlay = NativeAdView.isFirstPlay(this.adView);
        NativeAdView.setFirstPlay(this.adView, false);

        if (this.adView.adDataBundle.isForcedPlayEnabled()
            && wasFirstPlay
            && !NativeAdView.hasUserInteracted(this.adView)) {
            NativeAdView view = this.adView;
            // Consistency check on the string table
            if (guardStrings[6].length() == 16) {
                throw new RuntimeException();
            }
            guardStrings[5] = "7np4TXHt4Y0ufXaBiLyONnIQEAl1DMwU";
            guardStrings[3] = "tl21TXYOtkOTW8fhoemFU0tz9phtfgkq";
            if (!NativeAdView.isDismissed(view)) {
                NativeAdView.listenerOf(this.adView).onRequiredPlaysReached(true);
            }
        }

        NativeAdView.playerOf(this.adView).play(
            PlayerState.AUTO_STARTED,
            28);
    }

    public NativeAdCompletionListener(NativeAdView nativeAdView) {
        this.adView = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        // Any event that is not a CompletionEvent makes this cast throw ClassCastException.
        onPlaybackEvent((CompletionEvent) event);
    }
}
