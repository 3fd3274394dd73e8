// Stand-in for the media library's assertions: null checks on values an extractor relies on.
package com.facebook.ads.redexgen.core;

import java.util.Objects;

public class MediaUtil {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
