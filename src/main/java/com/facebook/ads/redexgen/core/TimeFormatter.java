package com.facebook.ads.redexgen.core;

import java.util.Locale;

/** Formats a duration in milliseconds as minutes and seconds. */
public final class TimeFormatter {
    public static String format(float millis) {
        int seconds = Math.round(millis / 1000f);
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
