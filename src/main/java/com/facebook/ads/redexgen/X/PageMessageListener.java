package com.facebook.ads.redexgen.X;

import java.util.Map;

/** The view of an HTML ad as its bridge (HtmlAdBridge) hands page messages to it. */
public interface PageMessageListener {
    void A0R();

    void A0S();

    void A0X();

    /** The page stored a value under the key. */
    void onValueStored(String key);

    /** A progress message of the page (debug builds). */
    void onProgressMessage(String name, long value, long total);

    /** The value stored under the key, handed back to the page. */
    void onValueLoaded(String key, String value);

    void A0s(Map<String, String> params);
}
