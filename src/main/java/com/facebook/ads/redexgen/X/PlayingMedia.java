package com.facebook.ads.redexgen.X;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The keys of the media playing now in the library. */
public final class PlayingMedia {
    public static final Set<String> playingKeys = ConcurrentHashMap.newKeySet();

    public static void markPlaying(String key) {
        playingKeys.add(key);
    }

    public static void markStopped(String key) {
        playingKeys.remove(key);
    }
}
