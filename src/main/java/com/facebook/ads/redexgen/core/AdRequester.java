package com.facebook.ads.redexgen.core;

/** Where an ad sends its events and asks for another ad. */
public interface AdRequester {
    void sendEvent(String event);

    void requestAd(String adId, String adType);
}
