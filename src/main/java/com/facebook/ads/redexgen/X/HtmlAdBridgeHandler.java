package com.facebook.ads.redexgen.X;

/** The handlers of an HTML ad that its page's bridge messages (HtmlAdBridge) reach. */
public interface HtmlAdBridgeHandler {
    /** A click on the ad's own link. */
    void onAdClick(String eventType);

    /** A click on the URL the page names. */
    void onUrlClick(String url, String eventType);

    void AAO();

    void ABU();

    void AF3();

    void AF7();

    void AFz(boolean value);

    void AH7();

    void AHi(boolean value);

    void AHk(boolean value);

    void AI2(String value);

    /** The page has loaded. */
    void onPageLoaded();

    /** The page closes the ad. */
    void close();
}
