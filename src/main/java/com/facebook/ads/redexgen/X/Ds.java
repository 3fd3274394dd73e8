package com.facebook.ads.redexgen.X;

/** The handlers of an HTML ad that its page's bridge messages (_1S) reach. */
public interface Ds {
    /** A click on the ad's own link. */
    void AAJ(String eventType);

    /** A click on the URL the page names. */
    void AAK(String url, String eventType);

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
    void ALX();

    /** The page closes the ad. */
    void close();
}
