package com.facebook.ads.redexgen.X;

import java.util.Map;

/** The view of an HTML ad as its bridge (_1S) hands page messages to it. */
public interface _30 {
    void A0R();

    void A0S();

    void A0X();

    /** The page stored a value under the key. */
    void A0m(String key);

    /** A progress message of the page (debug builds). */
    void A0o(String name, long value, long total);

    /** The value stored under the key, handed back to the page. */
    void A0p(String key, String value);

    void A0s(Map<String, String> params);
}
