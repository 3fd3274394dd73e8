package com.facebook.ads.redexgen.core;

public final class SecondaryVideoPlaybackListener extends ReadyEventListener {
    public static String[] stringTable = {"BmqBtTpZlT3DtavXPK4nn1Oe6PJ8eKGQ", "OXbhHz0rtL3a8Taut2",
            "5oBXn7lJPf6zGkkh0QqVuBtpjxwaZWN", "FWLsTidEa6XLmF9UcSrJklMlRviBbTnv", "6UAWCwL2dkuQx0eQvW8b3nylBmxnWEre",
            "dUaXTsKKEv7HTrZi8rNWJs3FomMu5E2s", "oTuXCK", "msaAIvKNyzWTmQsGi"};

    public final NativeAdView controller;

    /**
     * Unlike the VideoAdView listener, there is no play-count threshold or playback limit. The
     * first-play flag clears on every completion, and playback always restarts.
     */
    private final void onPlaybackEvent(ReadyEvent playbackEvent) {
        NativeAdView.listenerOf(this.controller).onComplete(
            NativeAdView.playerOf(this.controller).getDuration());
        NativeAdView.addPlayCount(this.controller, 1.0f);
        boolean wasFirstPlay = NativeAdView.isFirstPlay(this.controller);
        NativeAdView.setFirstPlay(this.controller, false);

        // Required plays are reported only after the first completion, and only with forced play
        // on, no user interaction and the view not dismissed.
        if (this.controller.adDataBundle.isForcedPlayEnabled()
            && wasFirstPlay
            && !NativeAdView.hasUserInteracted(this.controller)) {
            NativeAdView view = this.controller;
            // Consistency check on the string table
            if (stringTable[6].length() == 16) {
                throw new RuntimeException();
            }
            stringTable[5] = "7np4TXHt4Y0ufXaBiLyONnIQEAl1DMwU";
            stringTable[3] = "tl21TXYOtkOTW8fhoemFU0tz9phtfgkq";
            if (!NativeAdView.isDismissed(view)) {
                NativeAdView.listenerOf(this.controller).onRequiredPlaysReached(true);
            }
        }

        NativeAdView.playerOf(this.controller).play(
            PlayerState.AUTO_STARTED,
            28);
    }

    public SecondaryVideoPlaybackListener(NativeAdView nativeAdView) {
        this.controller = nativeAdView;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        ReadyEvent readyEvent = (ReadyEvent)event;
        onPlaybackEvent(readyEvent);
    }
}
