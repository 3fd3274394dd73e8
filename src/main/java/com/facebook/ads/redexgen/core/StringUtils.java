package com.facebook.ads.redexgen.core;

import java.util.Locale;

public final class StringUtils {
    /** The lower-case form, so that names differing only in case compare equal. */
    public static String normalize(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
